/*
 * Relays a plan row click to the plan listener with the holder's position read at click time.
 */
package app.adapter

import android.view.View

class PlanClickListener(
    private val listener: PlanAdapter.OnPlanClickListener?,
    private val holder: PlanAdapter.PlanViewHolder
): View.OnClickListener {
    override fun onClick(v: View?) {
        v?.let {
            listener?.onItemClick(holder.adapterPosition, v)
        }
    }
}
