/*
 * Shows a list of premium products where row 0 uses a fire layout and every other row a no-fire
 * layout, both bound the same way. A null entry in products is shown as a loading spinner with
 * text and discount hidden. A loaded entry fills name, prices and description, colours the row by
 * its selected flag, and shows the discount badge only when the discount text is not blank. Clicks
 * reach itemClickListener through a per-row listener object: PopupClickListener for the fire row
 * and PremiumNoFireClickListener for the others.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.ColorResources
import app.resource.DrawableIds
import app.resource.LayoutRes
import app.resource.ViewIds
import com.tools.transsion.base.network.model.resp.ProductInfo

class PremiumProductAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null entries stand for products not yet loaded. This must be assigned before the adapter is
     * asked for its count, since reading an unset lateinit property throws.
     */
    lateinit var products: List<ProductInfo?>
    /**
     * Read at bind time, so a listener set later reaches rows only after they are bound again.
     */
    var itemClickListener: PremiumItemClickListener? = null
    interface PremiumItemClickListener{
        fun onItemClick(position: Int, view: View)
    }
    /**
     * A null entry still counts as a row, so placeholders take a slot.
     */
    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Returning the position gives every row its own view type, and onCreateViewHolder uses this
     * to give only position 0 the fire layout. For example, position 3 yields type 3, which
     * differs from fireViewType 0, so it gets a no-fire holder.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Binds by holder class rather than by position, so whichever holder onCreateViewHolder built
     * decides which branch runs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = products[position]
        if (holder is PremiumFireViewHolder) {
            val itemClickListener = itemClickListener
            val loadingView = holder.loadingView
            val fireDiscountView = holder.discountLayout
            val localPriceView = holder.localPriceView
            val underlinePriceView = holder.underlinePriceView
            val fireDiscountTextView = holder.discountView
            val perDayView = holder.perDayView
            val nameView = holder.nameView
            // A null product is a placeholder where only the spinner is visible; the discount box
            // is made INVISIBLE rather than GONE so it still takes its space.
            if (product == null) {
                loadingView.visibility = View.VISIBLE
                nameView.visibility = View.GONE
                underlinePriceView.visibility = View.GONE
                localPriceView.visibility = View.GONE
                perDayView.visibility = View.GONE
                fireDiscountView.visibility = View.INVISIBLE
                fireDiscountTextView.visibility = View.GONE
            }else{
                loadingView.visibility = View.GONE
                nameView.text = product.name
                underlinePriceView.text = "  ${product.underlineLocalAmount}  "
                localPriceView.text = product.currentLocalAmountDesc
                perDayView.text = product.description
                nameView.visibility = View.VISIBLE
                underlinePriceView.visibility = View.VISIBLE
                localPriceView.visibility = View.VISIBLE
                perDayView.visibility = View.VISIBLE
                // Selected and unselected rows each get their own name colour, description colour
                // and background. Both branches set all three, so a reused holder doesn't keep the
                // other state's look.
                if (product.selected) {
                    nameView.setTextColor(holder.itemView.context.getColor(ColorResources.white))
                    perDayView.setTextColor(holder.itemView.context.getColor(ColorResources.color_5aff13))
                    holder.itemLayout.setBackground(holder.itemView.context.getDrawable(DrawableIds.shape_premium_phase4_item_selected_bg))
                } else {
                    nameView.setTextColor(holder.itemView.context.getColor(ColorResources.color_99ffffff))
                    perDayView.setTextColor(holder.itemView.context.getColor(ColorResources.color_99ffffff))
                    holder.itemLayout.setBackground(holder.itemView.context.getDrawable(DrawableIds.shape_premium_phase4_item_unselected_bg))
                }
                val discountString = product.discount
                // Null, empty and whitespace-only discounts all hide the badge; the box goes
                // INVISIBLE, so the row keeps the same height and layout with or without a
                // discount.
                if (!discountString.isNullOrBlank()) {
                    fireDiscountTextView.text = discountString
                    fireDiscountTextView.visibility = View.VISIBLE
                    fireDiscountView.visibility = View.VISIBLE
                }else {
                    fireDiscountTextView.visibility = View.GONE
                    fireDiscountView.visibility = View.INVISIBLE
                }
                // The listener is attached only when a product is present; the first argument 0
                // and the holder are passed on to PopupClickListener.
                holder.itemView.setOnClickListener(PopupClickListener(0, itemClickListener, holder))
            }

        }
        else if(holder is PremiumNoFireViewHolder) {
            val itemClickListener = itemClickListener
            val loadingView = holder.loadingView
            val fireDiscountView = holder.discountLayout
            val localPriceView = holder.localPriceView
            val underlinePriceView = holder.underlinePriceView
            val nofireDiscountTextView = holder.discountView
            val perDayView = holder.perDayView
            val nameView = holder.nameView
            if (product == null) {
                loadingView.visibility = View.VISIBLE
                nameView.visibility = View.GONE
                underlinePriceView.visibility = View.GONE
                localPriceView.visibility = View.GONE
                perDayView.visibility = View.GONE
                nofireDiscountTextView.visibility = View.GONE
                fireDiscountView.visibility = View.INVISIBLE
            } else {
                loadingView.visibility = View.GONE
                nameView.text = product.name
                underlinePriceView.text = "  ${product.underlineLocalAmount}  "
                localPriceView.text = product.currentLocalAmountDesc
                perDayView.text = product.description
                nameView.visibility = View.VISIBLE
                underlinePriceView.visibility = View.VISIBLE
                localPriceView.visibility = View.VISIBLE
                perDayView.visibility = View.VISIBLE
                if (product.selected) {
                    nameView.setTextColor(holder.itemView.context.getColor(ColorResources.white))
                    perDayView.setTextColor(holder.itemView.context.getColor(ColorResources.color_5aff13))
                    holder.itemLayout.setBackground(holder.itemView.context.getDrawable(DrawableIds.shape_premium_phase4_item_selected_bg))
                } else {
                    nameView.setTextColor(holder.itemView.context.getColor(ColorResources.color_99ffffff))
                    perDayView.setTextColor(holder.itemView.context.getColor(ColorResources.color_99ffffff))
                    holder.itemLayout.setBackground(holder.itemView.context.getDrawable(DrawableIds.shape_premium_phase4_item_unselected_bg))
                }
                val discountString = product.discount
                if (!discountString.isNullOrBlank()) {
                    nofireDiscountTextView.visibility = View.VISIBLE
                    fireDiscountView.visibility = View.VISIBLE
                    nofireDiscountTextView.text = discountString
                }else {
                    nofireDiscountTextView.visibility = View.GONE
                    fireDiscountView.visibility = View.INVISIBLE
                }
                // The click position comes from the holder when tapped, not from this bind's
                // position argument.
                holder.itemView.setOnClickListener(PremiumNoFireClickListener(itemClickListener, holder))
            }

        }
    }

    /**
     * Both layouts are inflated with attachToRoot false, since RecyclerView adds the row view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 即位置，只有第一项使用 fire 布局
        return if(viewType == PremiumFireViewHolder.fireViewType) {
            val view =
                LayoutInflater.from(parent.context).inflate(LayoutRes.premium_phase4_fire_rv_item, parent, false)
            PremiumFireViewHolder(view)
        }else{
            val view =
                LayoutInflater.from(parent.context).inflate(LayoutRes.premium_phase4_no_fire_rv_item, parent, false)
            PremiumNoFireViewHolder(view)
        }

    }
    /**
     * Holds the views of a no-fire row; its discount text is premium_item_discount, and the other
     * views share IDs with the fire holder.
     */
    class PremiumNoFireViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemLayout: ViewGroup = itemView.findViewById(ViewIds.premium_item_layout)
        val nameView: TextView = itemView.findViewById(ViewIds.premium_item_name)
        val perDayView: TextView = itemView.findViewById(ViewIds.premium_item_per_day)
        val underlinePriceView: TextView = itemView.findViewById(ViewIds.premium_item_underline_price)
        val localPriceView: TextView = itemView.findViewById(ViewIds.premium_item_local_price)
        val discountView: TextView = itemView.findViewById(ViewIds.premium_item_discount)
        val discountLayout: ViewGroup = itemView.findViewById(ViewIds.rl_discount_layout)
        val loadingView: ProgressBar = itemView.findViewById(ViewIds.premium_item_loading)
        companion object {
            const val noFireViewType = 0
        }
    }
    /**
     * Holds the views of the first row; it differs from the no-fire holder only in using
     * premium_item_discount_fire for the discount text.
     */
    class PremiumFireViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemLayout: ViewGroup = itemView.findViewById(ViewIds.premium_item_layout)
        val nameView: TextView = itemView.findViewById(ViewIds.premium_item_name)
        val perDayView: TextView = itemView.findViewById(ViewIds.premium_item_per_day)
        val underlinePriceView: TextView = itemView.findViewById(ViewIds.premium_item_underline_price)
        val localPriceView: TextView = itemView.findViewById(ViewIds.premium_item_local_price)
        val discountView: TextView = itemView.findViewById(ViewIds.premium_item_discount_fire)
        val discountLayout: ViewGroup = itemView.findViewById(ViewIds.rl_discount_layout)
        val loadingView: ProgressBar = itemView.findViewById(ViewIds.premium_item_loading)

        companion object {
            // onCreateViewHolder compares the position-based viewType with this value, so position
            // 0 picks this holder.
            const val fireViewType = 0
        }
    }

}
