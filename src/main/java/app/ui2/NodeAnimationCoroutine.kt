/*
 * Suspends while animating a BezierCurveView: until view.durationMs has passed since start, it
 * regenerates the view's nodes and redraws, pausing frameIntervalMs between frames.
 */
package app.ui2

import com.cylerex.common.ToolLog
import com.tools.transsion.belririo.view.customize.BezierCurveView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

class NodeAnimationCoroutine(val view: BezierCurveView) {
        
    suspend fun run() {
        val startTime = System.currentTimeMillis()
        flow {
            // Elapsed time is checked before each frame, so a zero or negative duration draws
            // nothing.
            while (System.currentTimeMillis() - startTime < view.durationMs){
                emit(Unit)
                delay(view.frameIntervalMs)
            }
        }.collect{
            ToolLog.info("", "生成动画节点")
            view.generateNodes(view.width, 7, r0 = 0.2f, r1 = 0.3f, r2 = 250)
            view.invalidate()
        }
    }
}
