/*
 * Relays a premium row click to the premium listener, with the holder's position taken when the
 * click happens.
 */
package app.adapter

import android.view.View

class PremiumClickListener(
    private val listener: PremiumAdapter.OnPremiumClickListener?,
    private val holder: PremiumAdapter.PremiumViewHolder
): View.OnClickListener {
    override fun onClick(v: View?) {
        v?.let {
            listener?.onItemClick(holder.adapterPosition, v)
        }
    }
}
