/*
 * Forwards a card click to the optional product listener with the holder's current adapter
 * position.
 */
package app.adapter

import android.view.View

class ProductClickListener(
    val listener: PremiumProductAdapter.OnProductClickListener?,
    val holder: PremiumProductAdapter.PremiumProductViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener?.onItemClick(holder.adapterPosition, view!!)
    }
}
