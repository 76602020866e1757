/*
 * Single-selection handler for the plan list that marks only the tapped position selected and
 * clears every other item.
 */
package com.tools.transsion.belririo.view.fragment

import android.view.View
import app.adapter.PlanAdapter

class PlanItemClickListener(private val fragment: PremiumFragment) : PlanAdapter.OnPlanClickListener {
    override fun onItemClick(position: Int, view: View) {
        val adapter = fragment.premiumAdapter

        for ((i, item) in adapter.plans.withIndex()) {
            item.selected = i == position
        }

        val iterated = adapter.plans
        // Every row is rebound, with a non-null payload of 0 so the adapter may apply a partial
        // update.
        adapter.notifyItemRangeChanged(0, iterated.size, 0)
    }
}
