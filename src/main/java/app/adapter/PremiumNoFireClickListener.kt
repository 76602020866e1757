/*
 * Forwards a click on a no-fire product row to the item listener, using the holder's adapter
 * position at the moment of the click.
 */
package app.adapter

import android.view.View

class PremiumNoFireClickListener(
    private val listener: PremiumProductAdapter2.PremiumItemClickListener?,
    private val holder: PremiumProductAdapter2.PremiumNoFireViewHolder) : View.OnClickListener{
    override fun onClick(v: View) {
        listener?.onItemClick(holder.adapterPosition, v)
    }
}
