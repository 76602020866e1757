/*
 * Drives the splash progress bar from a CountDownTimer that ticks every 16 ms. Once the minimum
 * duration has passed, each tick tries to launch the splash ad until one launch succeeds. On
 * finish, it leaves the screen unless an ad is shown and still on screen.
 */
package app.belririo.callbacks

import android.os.CountDownTimer
import com.tools.transsion.belririo.view.activity.SplashActivity

/**
 * Advances the splash progress bar every 16 ms and tries to show the splash ad
 * once the minimum duration has elapsed.
 */
class SplashProgressTimer(
    val totalDuration: Long,
    val maxProgress: Int,
    val activity: SplashActivity,
) : CountDownTimer(totalDuration, 16L) {
    override fun onFinish() {
        activity.binding?.progressBar?.setProgress(maxProgress)
        // shouldStop is true when no ad was launched, or when the splash ad has not been shown or
        // has been dismissed.
        val shouldStop = !activity.adShown || !activity.adHelper.splashAd.let { it.shown && !it.isDismissed }
        if (shouldStop) {
            activity.viewModel.onBackClick?.invoke()
        }
    }

    override fun onTick(l: Long) {
        val total = totalDuration
        // Progress is elapsed time scaled to maxProgress, computed in Long before toInt; with a
        // total of 3000, a max of 100 and l of 1200, it is 1800 * 100 / 3000 = 60.
        val progress = ((total - l) * maxProgress / total).toInt()
        activity.binding?.progressBar?.setProgress(progress)
        val elapsed = total - l
        if (activity.animConfig.animEnable != true || activity.adShown || elapsed <= activity.animConfig.minDuration) return
        // A true result sets adShown, which stops later ticks from launching again.
        activity.adShown = com.tools.transsion.ad_business.util.SplashAdController.notifyAndLaunch(activity.adHelper, activity)
    }
}
