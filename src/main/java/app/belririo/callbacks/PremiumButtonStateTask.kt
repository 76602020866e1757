/*
 * Runnable that either toggles the phase 4 premium button between loading and idle, or passes the
 * flag to y3_2.j. Which of the two it does depends on the public constructor that built it.
 */
package app.belririo.callbacks

import android.view.View
import com.applovin.impl.y3_2
import com.tools.transsion.belririo.view.activity.PremiumPhase4Activity

class PremiumButtonStateTask private constructor(
    private val kind: Int,
    private val target: Any,
    private val showLoading: Boolean
) : Runnable {

    /**
     * Each public constructor fixes the kind to match its target type.
     */
    constructor(controller: y3_2, showLoading: Boolean) : this(1, controller, showLoading)

    constructor(showLoading: Boolean, target: PremiumPhase4Activity) : this(0, target, showLoading)

    override fun run() {
        when (kind) {
            0 -> {
                val target = target as PremiumPhase4Activity
                // Loading blocks clicks on the root layout and swaps the title for the progress
                // bar; the else branch restores both.
                if (showLoading) {
                    target.binding.rootLayout.isClickable = false
                    target.binding.progressBar.visibility = View.VISIBLE
                    target.binding.titleView.visibility = View.GONE
                } else {
                    target.binding.rootLayout.isClickable = true
                    target.binding.progressBar.visibility = View.GONE
                    target.binding.titleView.visibility = View.VISIBLE
                }
            }
            // Forwards the flag to the AppLovin controller.
            else -> y3_2.j(target as y3_2, showLoading)
        }
    }
}
