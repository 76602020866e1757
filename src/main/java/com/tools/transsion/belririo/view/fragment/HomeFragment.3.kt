package com.tools.transsion.belririo.view.fragment

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.ui.BackHandlingFragment
import com.tools.transsion.base.constants.ConnectionUIStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class HomeFragment : BackHandlingFragment() {

    /**
     * Repeats a rotation shake every 1750 ms until the job is cancelled. It gives up without
     * animating if the view still has no height after one 50 ms wait.
     */
    private suspend fun CoroutineScope.shakeLoop(v: ConstraintLayout, fg: HomeFragment) {
        // 等 bounds 就绪
        if (v.height == 0 || v.width == 0) {
            delay(50)
        }
        if (v.height == 0) return

        // RTL 判定
        val isRtl = ViewCompat.getLayoutDirection(v) == ViewCompat.LAYOUT_DIRECTION_RTL
        fun updatePivot() {
            // The pivot sits on the trailing edge, three quarters down, so the view swings from
            // that corner.
            val cx = if (isRtl) 0f else v.width.toFloat()
            v.pivotX = cx
            v.pivotY = v.height * 3f / 4f
        }
        // 布局完成后更新 pivot
        v.post { updatePivot() }

        // 基础波形（度），RTL 时取反
        val baseSeq = floatArrayOf(0f, -8f, +6f, -3f, +1f, 0f)
        // Mirrors the wave for RTL, so -8 becomes +8.
        val seq = if (isRtl) baseSeq.map { it * -1f }.toFloatArray() else baseSeq

        while (true) {
            // 若协程被取消立刻退出
            if (coroutineContext[Job]?.isActive == false) break

            // Six values give five equal 150 ms segments over the 750 ms run.
            val animator = ObjectAnimator
                .ofFloat(v, "rotation", *seq)   // PropertyValuesHolder 自动分配 time keyFrames
                .apply {
                    duration = 750L
                    interpolator = LinearInterpolator()
                }
            animator.start()

            // The wait is counted from the start, so each shake is followed by 1000 ms of rest.
            delay(1750)
        }
    }



    class ConnectionVisibility : (String, ConnectionUIStatus) -> Int {
        override fun invoke(p1: String, uiStatus: ConnectionUIStatus): Int {
            // Visible only when connected and p1 is not "2". Every other case is GONE.
            if (p1 != "2" && uiStatus == ConnectionUIStatus.CONNECTED) {
                return View.VISIBLE
            }
            return View.GONE
        }
    }
}
