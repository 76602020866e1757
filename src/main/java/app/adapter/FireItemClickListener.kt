/*
 * Forwards a click on the phase list's fire row to the adapter's listener, with the row's current
 * adapter position.
 */
package app.adapter

import android.view.View

class FireItemClickListener(
    private val listener: PremiumPhaseAdapter.OnPhaseItemClickListener?,
    private val holder: PremiumPhaseAdapter.FireViewHolder
): View.OnClickListener {
    override fun onClick(v: View?) {
        v?.let {
            listener?.onItemClick(holder.adapterPosition, v)
        }
    }
}
