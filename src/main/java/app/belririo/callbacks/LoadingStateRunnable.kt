/*
 * Switches the purchase screen between loading and idle: with showLoading true the relative layout
 * stops taking clicks and the progress bar replaces the title, and false reverses all three. It
 * touches views, so it must run on the UI thread.
 */
package app.belririo.callbacks

import android.view.View
import com.tools.transsion.belririo.view.activity.PremiumPhase2Activity

/**
 * 切换加载状态：加载中时按钮不可点击并显示进度条
 */
class LoadingStateRunnable(
    private val showLoading: Boolean,
    private val activity: PremiumPhase2Activity
) : Runnable {
    override fun run() {
        if (showLoading) {
            activity.binding.relativeLayout.isClickable = false
            activity.binding.progressBar.visibility = View.VISIBLE
            activity.binding.titleView.visibility = View.GONE
        } else {
            activity.binding.relativeLayout.isClickable = true
            activity.binding.progressBar.visibility = View.GONE
            activity.binding.titleView.visibility = View.VISIBLE
        }
    }
}
