/*
 * Packs one of two deferred actions into a Runnable; the secondary constructors fix mode and run()
 * dispatches on it. Mode 0 switches PremiumPhase3Activity between a busy look and an idle look,
 * and any other mode passes the flag to AppLovin's verbose-logging setting.
 */
package app.belririo.callbacks

import android.content.Context
import android.view.View
import com.applovin.sdk.AppLovinSdk
import com.tools.transsion.belririo.view.activity.PremiumPhase3Activity

/** Runnable that toggles PremiumPhase3Activity's loading state, or sets AppLovin verbose logging. */
class LoadingStateUpdater private constructor(
    val mode: Int,
    val loading: Boolean,
    val context: Context,
) : Runnable {
    constructor(context: Context, loading: Boolean) : this(1, loading, context)

    constructor(loading: Boolean, activity: PremiumPhase3Activity) : this(0, loading, activity)

    override fun run() {
        when (mode) {
            0 -> {
                // This cast holds because only the mode-0 constructor is used with a
                // PremiumPhase3Activity, and the primary constructor is private.
                val activity = context as PremiumPhase3Activity
                if (loading) {
                    // While loading, the overlay stops taking clicks and the spinner replaces the
                    // tip text; the else branch restores the idle look.
                    activity.binding.progressLayout.isClickable = false
                    activity.binding.progressBar.visibility = View.VISIBLE
                    activity.binding.tipText.visibility = View.GONE
                } else {
                    activity.binding.progressLayout.isClickable = true
                    activity.binding.progressBar.visibility = View.GONE
                    activity.binding.tipText.visibility = View.VISIBLE
                }
            }
            else -> AppLovinSdk.getInstance(context).settings.setVerboseLogging(loading)
        }
    }
}
