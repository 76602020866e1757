/*
 * One click handler serves two unrelated views, with type deciding how target and extra are cast.
 * Type 0 is a product row of the second premium adapter; any other type is a view that closes the
 * renewal popup.
 */
package app.adapter

import android.view.View
import app.ui2.RenewalPopupHolder

class PopupClickListener(
    private val type: Int,
    private val target: Any?,
    private val extra: Any?
): View.OnClickListener {
    /**
     * A target or extra of the wrong class for the given type throws ClassCastException, and type
     * 0 also throws if v is null. The popup is dismissed before the config's onDismiss runs.
     */
    override fun onClick(v: View?) {
        // type 0 is a product item click; any other type dismisses the renewal popup
        when (type) {
            0 -> {
                (target as PremiumProductAdapter2.PremiumItemClickListener?)?.onItemClick((extra as PremiumProductAdapter2.PremiumFireViewHolder).adapterPosition, v!!)
            }

            else -> {
                (target as RenewalPopupHolder).popup?.dismiss()
                (extra as RenewalPopupHolder.RenewalPopupConfig).onDismiss?.invoke()
            }
        }
    }
}
