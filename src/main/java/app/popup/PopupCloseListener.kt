/*
 * Handles close clicks: type 0 dismisses an AdPopupWindow target, and any other type pops the back
 * stack of a HistoryFragment target.
 */
package app.popup

import android.view.View
import com.tools.transsion.belririo.view.fragment.HistoryFragment

class PopupCloseListener(
        private val target: Any,
        private val type: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // 0: close the ad popup; otherwise navigate from the history screen
            when (type) {
                0 -> {
                    val popup = target as AdPopupWindow
                    // Errors from dismiss are swallowed, so a failed close never crashes the
                    // click.
                    try {
                        popup.dismiss()
                    } catch (e: Throwable) {
                    }
                }

                else -> (target as HistoryFragment).navController.popBackStack()
            }
        }
    }
