/*
 * Sends a click on an expanded quick-start row to its listener, using the holder's current adapter
 * position.
 */
package app.adapter

import android.view.View

class QuickStartExpandClickListener(
    private val listener: QuickStartExpandAdapter.QuickStartExpandItemClickListener?,
    private val holder: QuickStartExpandAdapter.QuickStartExpandViewHolder) : View.OnClickListener{
    override fun onClick(v: View) {
        listener?.onItemClick(holder.adapterPosition, v)
    }
}
