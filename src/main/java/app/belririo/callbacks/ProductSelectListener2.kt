package app.belririo.callbacks

import android.view.View
import com.tools.transsion.belririo.view.activity.PremiumPhaseNormalActivity
import app.adapter.PremiumProductAdapter

/** Product click listener for PremiumPhaseNormalActivity that marks only the clicked product as selected. */
class ProductSelectListener2(val activity: PremiumPhaseNormalActivity) : PremiumProductAdapter.OnProductClickListener {
    override fun onItemClick(position: Int, view: View) {
        // Clicks are ignored while loadingLayout is not clickable, which is while loading.
        if (activity.binding.loadingLayout.isClickable) {
            for ((index, product) in activity.productAdapter.products.withIndex()) {
                // Null entries are skipped. Every other product is deselected, so only the clicked
                // one stays selected.
                product?.selected = index == position
            }
            // Rebinds the whole range with payload 0, so both the old and new selection redraw.
            activity.productAdapter.notifyItemRangeChanged(0, activity.productAdapter.products.size, 0)
            activity.productAdapter.products[position]
        }
    }
}
