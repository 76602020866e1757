/*
 * Displays premium products, where a null entry stands for a product still loading and is drawn as
 * a spinner in place of the texts. updateProducts swaps the whole list and redraws every row.
 * selectItem flips the selected flags in place and rebinds all rows, so only one shows the
 * selected background. Non-null rows get a PremiumClickListener that reports the clicked position
 * to listener.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.resource.DrawableIds
import app.resource.LayoutRes
import app.resource.ViewRes
import com.tools.transsion.base.network.model.resp.ProductInfo

class PremiumAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * updateProducts stores the given list itself, so later changes the caller makes to that list
     * show up on the next bind.
     */
    var products: List<ProductInfo?> = mutableListOf()
    var listener: OnPremiumClickListener? = null

    interface OnPremiumClickListener {
        fun onItemClick(position: Int, view: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PremiumViewHolder(LayoutInflater.from(parent.context)
            .inflate(LayoutRes.premium_rv_item, parent, false))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateProducts(products: List<ProductInfo?>) {
        this.products = products
        notifyDataSetChanged()
    }

    /**
     * Marks only the entry at position as selected and clears every other non-null entry; for
     * example, selectItem(1) on three products leaves the flags false, true, false. A position
     * outside the list clears all of them, and null entries are skipped.
     */
    fun selectItem(position: Int) {
        products.forEachIndexed { index, productInfo ->
            productInfo?.selected = index == position
        }
        // Rebinds every row, because the previously selected row must lose its highlight as well
        // as the new one gaining it. The payload 0 is not read here, so each row goes through the
        // full onBindViewHolder.
        notifyItemRangeChanged(0, products.size, 0)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as PremiumViewHolder
        val product = products[position]
        val newListener = listener

        if (product == null) {
            h.loadingBar.isVisible = true
            h.nameText.isVisible = false
            h.priceText.isVisible = false
            h.perDayText.isVisible = false
            h.discountText.isVisible = false
            h.discountLayout.isVisible = false

            // While loading, the row at binding position 2 already gets the selected background,
            // so that slot looks chosen before its product arrives.
            if (h.bindingAdapterPosition == 2) {
                h.layout.background = h.itemView.context.getDrawable(DrawableIds.shape_premium_item_selected_bg)
            } else {
                h.layout.background = h.itemView.context.getDrawable(DrawableIds.shape_premium_item_unselect_bg)
            }
        } else {
            h.loadingBar.isVisible = false
            h.nameText.text = product.name
            h.priceText.text = product.localAmountText
            h.perDayText.text = product.description

            h.nameText.isVisible = true
            h.priceText.isVisible = true
            h.perDayText.isVisible = true
            h.layout.isVisible = true
            h.discountLayout.isVisible = true

            if (product.selected) {
                h.layout.background = h.itemView.context.getDrawable(DrawableIds.shape_premium_item_selected_bg)
            } else {
                h.layout.background = h.itemView.context.getDrawable(DrawableIds.shape_premium_item_unselect_bg)
            }

            // A null or blank discount hides both the text and its container; any other value is
            // shown as is.
            product.discount.let {
                if (it.isNullOrBlank()) {
                    h.discountText.isVisible = false
                    h.discountLayout.isVisible = false
                } else {
                    h.discountText.isVisible = true
                    h.discountLayout.isVisible = true
                    h.discountText.text = it
                }
            }

            // Only loaded rows get a click listener, and the listener value is captured at bind
            // time.
            h.itemView.setOnClickListener(PremiumClickListener(newListener, h))
        }
    }

    class PremiumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(ViewRes.premium_item_name)
        val priceText: TextView = itemView.findViewById(ViewRes.premium_item_price)
        val perDayText: TextView = itemView.findViewById(ViewRes.premium_item_per_day)
        val discountText: TextView = itemView.findViewById(ViewRes.premium_item_discount)
        val layout: RelativeLayout = itemView.findViewById(ViewRes.premium_item_layout)
        val loadingBar: ProgressBar = itemView.findViewById(ViewRes.premium_item_loading)
        val discountLayout: LinearLayout = itemView.findViewById(ViewRes.premium_item_discount_layout)

        companion object {
            const val ITEM_TYPE = 0
        }
    }
}
