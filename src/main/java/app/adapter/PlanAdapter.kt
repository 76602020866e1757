/*
 * Shows a list of subscription plans in a RecyclerView, one inflated row per entry of plans, and
 * reports row clicks to an outside listener. Each bind fills the row's texts from a Plan and picks
 * the highlighted or plain background from its selected flag. It then attaches a fresh
 * PlanClickListener holding the listener value current at bind time.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.resource.DrawableIds
import app.resource.LayoutRes
import app.resource.StringRes
import app.resource.ViewRes
import com.tools.transsion.base.network.model.resp.Plan

class PlanAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before the RecyclerView first asks for the item count; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var plans: List<Plan>
    var listener: OnPlanClickListener? = null

    interface OnPlanClickListener {
        fun onItemClick(position: Int, view: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlanViewHolder(LayoutInflater.from(parent.context)
            .inflate(LayoutRes.plan_rv_item, parent, false))
    }

    override fun getItemCount(): Int {
        return plans.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as PlanViewHolder
        val plan = plans[position]
        // Captured once per bind, so replacing listener later only affects rows bound after the
        // change.
        val newListener = listener

        h.timeText.text = plan.times ?: ""
        h.descText.text = plan.desc ?: ""
        // Both prices are inserted as format arguments into string resources, so their surrounding
        // text and layout come from those resources.
        h.totalPriceText.text = h.itemView.context.getString(StringRes.total_price, plan.totalPrice)
        h.pricePerDayText.text = h.itemView.context.getString(StringRes.price_per_day, plan.pricePerDay)

        if (plan.selected) {
            h.tagLayout.background = h.itemView.context.getDrawable(DrawableIds.bg_dark_selected_round_corner)
        } else {
            h.tagLayout.background = h.itemView.context.getDrawable(DrawableIds.bg_dark_round_corner)
        }

        plan.discount.let {
            // A null or blank discount hides the label. Otherwise a value such as "20%" is
            // inserted into the save_discount string and the label is shown again, since a
            // recycled row may still have it hidden.
            if (it.isNullOrBlank()) {
                h.discountText.isVisible = false
            } else {
                h.discountText.isVisible = true
                h.discountText.text = h.itemView.context.getString(StringRes.save_discount, it)
            }
        }

        h.itemView.setOnClickListener(PlanClickListener(newListener, h))
    }

    class PlanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val timeText: TextView = itemView.findViewById(ViewRes.tv_plan_time)
        val descText: TextView = itemView.findViewById(ViewRes.tv_desc)
        val totalPriceText: TextView = itemView.findViewById(ViewRes.tv_total_price)
        val pricePerDayText: TextView = itemView.findViewById(ViewRes.tv_price_per_day)
        val discountText: TextView = itemView.findViewById(ViewRes.tv_discount)
        val tagLayout: RelativeLayout = itemView.findViewById(ViewRes.rl_tag)

        companion object {
            const val ITEM_TYPE = 0
        }
    }
}
