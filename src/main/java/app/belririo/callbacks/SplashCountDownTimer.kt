/*
 * Drives the splash progress bar from a countdown that ticks every 16 ms, and after the configured
 * minimum duration it retries launching the splash ad on each tick until adShown becomes true.
 * When the countdown ends, the activity's back handler runs unless the ad was launched and is
 * still shown and not dismissed.
 */
package app.belririo.callbacks

import android.os.CountDownTimer
import com.tools.transsion.ad_business.util.SplashAdController
import com.tools.transsion.belririo.view.activity.NonGpSplashActivity

class SplashCountDownTimer(
    @JvmField val total: Long,
    @JvmField val finalProgress: Int,
    @JvmField val activity: NonGpSplashActivity
) : CountDownTimer(total, 16L) {

    override fun onTick(millisUntilFinished: Long) {
        val elapsedTime = total - millisUntilFinished
        // Scales elapsed time to the final value: with a total of 3000, a final value of 100 and
        // 1500 ms left, the progress is 50.
        val progress = (finalProgress * elapsedTime / total).toInt()

        // 更新进度条
        activity.binding?.progressBar?.progress = progress

        if (activity.getAnimConfig().animEnable == true &&
            !activity.adShown &&
            elapsedTime > activity.getAnimConfig().minDuration
        ) {
            activity.adShown = SplashAdController.notifyAndLaunch(activity.getAdConfig(), activity)
        }
    }

    override fun onFinish() {
        activity.binding?.progressBar?.progress = finalProgress

        if (!activity.adShown || !activity.getAdConfig().splashAd.let { it.shown && !it.isDismissed }) {
            activity.viewModel.onBackClick?.invoke()
        }
    }
}
