package app.belririo.callbacks

import android.view.ViewGroup
import app.splash.SplashTransitActivity
import com.tornetra.mediation.ad.TSplashView

/**
 * No-argument callback whose behaviour is selected by [kind]. Kind 4 runs when the hot-start open
 * ad shown over a [SplashTransitActivity] has closed: its ad view leaves the screen, and the
 * activity underneath stays.
 */
class EventDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> {
                val activity = target as SplashTransitActivity
                val decor = activity.window?.decorView as? ViewGroup ?: return
                for (i in decor.childCount - 1 downTo 0) {
                    if (decor.getChildAt(i) is TSplashView) decor.removeViewAt(i)
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
