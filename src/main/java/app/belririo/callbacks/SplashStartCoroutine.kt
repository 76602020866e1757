/*
 * Registers a splash ad-helper callback that forwards to DispatchingFunction case 0, then starts
 * loading the open ad. The callback is set first so it is in place before loading begins.
 */
package app.belririo.callbacks

import com.tools.transsion.belririo.view.activity.SplashActivity
import kotlinx.coroutines.CoroutineScope

class SplashStartCoroutine(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope): Unit {
        val activity = activity
        activity.adHelper.setCallback { DispatchingFunction(activity, 0).invoke(this) }
        activity.adHelper.loadOpenAd()
    }
}
