/*
 * Cleans up a native ad container once the watched view leaves its window: it releases every
 * TAdNativeView child of the frame, then removes all children.
 */
package com.tools.transsion.ad_business.phase.native_ad

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.tornetra.mediation.ad.TAdNativeView
import com.cylerex.common.ToolLog

class NativeAdDetachCleaner(
    private val attachedView: View,
    private val injector: NativeAdPhase1Injector,
    private val frameLayout: FrameLayout,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // 视图附加到窗口时不需要处理
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Unregisters first so this cleanup runs on one detach only, not on each later detach.
        attachedView.removeOnAttachStateChangeListener(this)
        injector.run {
            for (childView in frameLayout.children) {
                if (childView is TAdNativeView) {
                    childView.release()
                    ToolLog.info("NativeAdPhase", "release native ad")
                }
            }
            frameLayout.removeAllViews()
        }
    }
}
