/*
 * Displays premium products in two row styles: the first row uses the fire layout and every later
 * row the plain one. getItemViewType returns the position itself, and only type 0 matches
 * FireViewHolder.ITEM_TYPE, so position 0 alone gets a FireViewHolder. Both holders bind the same
 * ProductInfo fields and differ only in layout, backgrounds and discount view; null entries show a
 * loading spinner. Clicks on loaded rows reach listener through FireItemClickListener for the fire
 * row and ItemClickDispatcher with type 0 for the others.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.resource.DrawableIds
import app.resource.LayoutRes
import app.resource.ViewRes
import com.tools.transsion.base.network.model.resp.ProductInfo

class PremiumPhaseAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be set before the first layout pass, since getItemCount reads it and throws while it is
     * unassigned. A null entry marks a product still loading.
     */
    lateinit var items: List<ProductInfo?>
    var listener: OnPhaseItemClickListener? = null

    interface OnPhaseItemClickListener {
        fun onItemClick(position: Int, view: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == FireViewHolder.ITEM_TYPE) {
            FireViewHolder(LayoutInflater.from(parent.context).inflate(LayoutRes.premium_phase1_fire_rv_item, parent, false))
        } else {
            NoFireViewHolder(LayoutInflater.from(parent.context).inflate(LayoutRes.premium_phase1_no_fire_rv_item, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each position gets its own view type, so the recycled view pool never hands one position's
     * holder to another. For three items the types are 0, 1 and 2: type 0 creates a
     * FireViewHolder, and types 1 and 2 each create a NoFireViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = items[position]
        // The holder's class, fixed in onCreateViewHolder by the view type, decides which branch
        // binds the row.
        if (holder is FireViewHolder) {
            val h = holder
            val newListener = listener
            if (product == null) {
                h.loadingBar.isVisible = true
                h.nameText.isVisible = false
                h.priceText.isVisible = false
                h.perDayText.isVisible = false
                // INVISIBLE rather than GONE keeps the discount area's space in the layout while
                // the product loads.
                h.discountLayout.visibility = View.INVISIBLE
                h.discountFireText.isVisible = false
            } else {
                h.loadingBar.isVisible = false
                h.nameText.text = product.name
                h.priceText.text = product.localAmountText
                h.perDayText.text = product.description

                h.nameText.isVisible = true
                h.priceText.isVisible = true
                h.perDayText.isVisible = true

                // Only the loaded branch sets the background, with the selected flag choosing
                // between the fire row's two drawables.
                if (product.selected) {
                    h.layout.background = h.itemView.context.getDrawable(DrawableIds.shape_premium_phase1_fire_item_selected_bg)
                } else {
                    h.layout.background = h.itemView.context.getDrawable(DrawableIds.shape_premium_phase1_fire_item_unselected_bg)
                }

                // A null or blank discount hides the fire text and makes its container invisible,
                // keeping its space. Otherwise the value is shown unchanged and the container is
                // made visible.
                product.discount.let {
                    if (it.isNullOrBlank()) {
                        h.discountFireText.isVisible = false
                        h.discountLayout.visibility = View.INVISIBLE
                    } else {
                        h.discountFireText.text = it
                        h.discountFireText.isVisible = true
                        h.discountLayout.isVisible = true
                    }
                }

                // The listener value is captured at bind time, while the position is read from the
                // holder when the click happens.
                h.itemView.setOnClickListener(FireItemClickListener(newListener, h))
            }
        } else if (holder is NoFireViewHolder) {
            val h = holder
            val newListener = listener
            if (product == null) {
                h.loadingBar.isVisible = true
                h.nameText.isVisible = false
                h.priceText.isVisible = false
                h.perDayText.isVisible = false
                h.discountText.isVisible = false
                h.discountLayout.visibility = View.INVISIBLE
            } else {
                h.loadingBar.isVisible = false
                h.nameText.text = product.name
                h.priceText.text = product.localAmountText
                h.perDayText.text = product.description

                h.nameText.isVisible = true
                h.priceText.isVisible = true
                h.perDayText.isVisible = true

                if (product.selected) {
                    h.layout.background = h.itemView.context.getDrawable(DrawableIds.shape_premium_phase1_no_fire_item_selected_bg)
                } else {
                    h.layout.background = h.itemView.context.getDrawable(DrawableIds.shape_premium_phase1_no_fire_item_unselected_bg)
                }

                product.discount.let {
                    if (it.isNullOrBlank()) {
                        h.discountText.isVisible = false
                        h.discountLayout.visibility = View.INVISIBLE
                    } else {
                        h.discountText.isVisible = true
                        h.discountLayout.isVisible = true
                        h.discountText.text = it
                    }
                }

                // Type 0 tells ItemClickDispatcher to treat newListener as the phase listener and
                // to cast the holder to NoFireViewHolder.
                h.itemView.setOnClickListener(ItemClickDispatcher(newListener, h, 0))
            }
        }
    }

    /**
     * Holder for position 0 only; it shows the discount in discountFireText instead of a plain
     * discount text.
     */
    class FireViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layout: ViewGroup = itemView.findViewById(ViewRes.premium_item_layout)
        val nameText: TextView = itemView.findViewById(ViewRes.premium_item_name)
        val priceText: TextView = itemView.findViewById(ViewRes.premium_item_price)
        val perDayText: TextView = itemView.findViewById(ViewRes.premium_item_per_day)
        val discountFireText: TextView = itemView.findViewById(ViewRes.premium_item_discount_fire)
        val discountLayout: ViewGroup = itemView.findViewById(ViewRes.rl_discount_layout)
        val loadingBar: ProgressBar = itemView.findViewById(ViewRes.premium_item_loading)

        companion object {
            const val ITEM_TYPE = 0
        }
    }

    /**
     * Holder for every position after 0; ItemClickDispatcher casts its holder argument to this
     * class for type 0 clicks.
     */
    class NoFireViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layout: ViewGroup = itemView.findViewById(ViewRes.premium_item_layout)
        val nameText: TextView = itemView.findViewById(ViewRes.premium_item_name)
        val priceText: TextView = itemView.findViewById(ViewRes.premium_item_price)
        val perDayText: TextView = itemView.findViewById(ViewRes.premium_item_per_day)
        val discountText: TextView = itemView.findViewById(ViewRes.premium_item_discount)
        val discountLayout: ViewGroup = itemView.findViewById(ViewRes.rl_discount_layout)
        val loadingBar: ProgressBar = itemView.findViewById(ViewRes.premium_item_loading)

        companion object {
            const val ITEM_TYPE = 0
        }
    }
}
