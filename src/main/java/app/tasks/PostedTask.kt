package app.tasks

import com.tools.transsion.belririo.view.activity.SplashActivity

/**
 * Posted to the splash progress bar after the splash ad failed (kind 1, the only kind the app
 * posts): once the bar has drawn full, the splash moves on without an ad.
 */
class PostedTask(private val activity: SplashActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.loadAdOrFinish(false, false)
    }
}
