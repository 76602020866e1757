/*
 * Passes a quick-start row click to the item listener, with the holder's position read at click
 * time.
 */
package app.adapter

import android.view.View

class QuickStartClickListener(
    private val listener: QuickStartAdapter.QuickStartItemClickListener?,
    private val holder: QuickStartAdapter.QuickStartViewHolder) : View.OnClickListener{
    override fun onClick(v: View) {
        listener?.onItemClick(holder.adapterPosition, v)
    }
}
