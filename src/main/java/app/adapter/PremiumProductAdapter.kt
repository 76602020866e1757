/*
 * Lays out purchasable premium products as a row of cards: a null entry in products draws a
 * loading placeholder, and a non-null one shows its description, price and struck-through original
 * price. Card widths are derived from the screen width. The selected product's card is handed to a
 * posted SelectedScaleRunnable, while unselected cards scale back to 1.0 and have their width
 * animated toward the normal size. products must be set before use, since it is lateinit. Clicks
 * on loaded cards go through ProductClickListener to the optional OnProductClickListener with the
 * card's adapter position.
 */
package app.adapter

import android.animation.ValueAnimator
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.DrawableIds
import app.resource.LayoutRes
import app.resource.ViewIds
import app.util.DensityUtils
import com.cylerex.common.ToolLog
import com.tools.transsion.base.network.model.resp.ProductInfo

class PremiumProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var products: List<ProductInfo?>
    var listener: OnProductClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        holder as PremiumProductViewHolder
        val product = products[pos]
        val listener = this.listener
        val root = holder.root
        // Normal card width is the screen width minus 40dp and 20dp, divided by 3.2. On a 1080px
        // screen where those convert to 120px and 60px, this gives 900 / 3.2 = 281.25, truncated
        // to 281 when applied.
        val showRewithNormal =
            (root.context.resources.displayMetrics.widthPixels - DensityUtils.dpToPx(
                40.0f) - DensityUtils.dpToPx(
                20.0f)) / 3.2f
        ToolLog.d("PremiumNormalProductAdapter",
            "showRewithNormal= $showRewithNormal, 100dp= ${DensityUtils.dpToPx(100f)}")
        val loading = holder.loading
        val price = holder.price
        val name = holder.name
        val underline = holder.underlinePrice
        val layout = holder.layout
        // The placeholder width divides the same space by 3, so the same example gives 300px,
        // wider than a loaded card.
        val itemWidth1 =
            (root.context.resources.displayMetrics.widthPixels - DensityUtils.dpToPx(
                40.0f) - DensityUtils.dpToPx(
                20.0f)) / 3
        if (product == null) {
            //loading
            val params = root.layoutParams
            params.width = itemWidth1.toInt()
            root.layoutParams = params
            loading.visibility = View.VISIBLE
            name.visibility = View.GONE
            price.visibility = View.GONE
            underline.visibility = View.GONE
            layout.visibility = View.VISIBLE
            // The placeholder at adapter position 1, the second slot, gets the selected background
            // while loading.
            if (holder.bindingAdapterPosition == 1) {
                layout.background =
                    holder.itemView.context.getDrawable(DrawableIds.shape_premium_item_selected_bg)
            } else {
                layout.background =
                    holder.itemView.context.getDrawable(DrawableIds.shape_premium_item_unselect_bg)
            }
        } else {
            val nameIcon = holder.nameIcon
            // The name icon shows only on the card at position 1, whichever product is marked
            // selected.
            if (holder.bindingAdapterPosition == 1) nameIcon.visibility =
                View.VISIBLE else nameIcon.visibility = View.GONE
            loading.visibility = View.GONE
            name.text = product.description
            price.text = product.localAmountText
            name.visibility = View.VISIBLE
            price.visibility = View.VISIBLE
            layout.visibility = View.VISIBLE
            // Loaded cards set the width on the inner layout, not on root as placeholders do;
            // root's width is animated in the unselected branch below.
            val params = layout.layoutParams
            params.width = showRewithNormal.toInt()
            layout.layoutParams = params

            // underline
            underline.text = product.underlineLocalAmount
            // OR-ing the flag adds strike-through and keeps the view's other paint flags.
            underline.paintFlags = underline.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            underline.visibility = View.VISIBLE
            if (product.selected) {
                layout.background =
                    holder.itemView.context.getDrawable(DrawableIds.shape_premium_item_selected_bg)

                // Posting runs SelectedScaleRunnable later from the view's message queue rather
                // than during binding.
                root.post(SelectedScaleRunnable(holder, showRewithNormal))
            } else {
                layout.background =
                    holder.itemView.context.getDrawable(DrawableIds.shape_premium_item_unselect_bg)
                PremiumProductViewHolder.scaleLayout(layout,holder.scaleNormal,holder.animDuration)
                // Root's width animates from its current width to the normal width over
                // animDuration, and each value is passed to AnimatorUpdateHandler together with
                // root.
                val animator =
                    ValueAnimator.ofInt(root.width, showRewithNormal.toInt())
                animator.duration = holder.animDuration
                animator.addUpdateListener(AnimatorUpdateHandler(0, root))
                animator.start()
            }

            // click event
            holder.itemView.setOnClickListener(ProductClickListener(listener, holder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PremiumProductViewHolder.VIEW_TYPE.let {
            PremiumProductViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    LayoutRes.premium_normal_rv_item,
                    parent,
                    false))
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    class PremiumProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(ViewIds.premium_item_name)
        val price: TextView = itemView.findViewById(ViewIds.premium_item_price)
        val underlinePrice: TextView =
            itemView.findViewById(ViewIds.premium_item_underline_price)
        val layout: RelativeLayout = itemView.findViewById(ViewIds.premium_item_layout)
        val loading: ProgressBar = itemView.findViewById(ViewIds.premium_item_loading)
        val nameIcon: ImageView = itemView.findViewById(ViewIds.premium_item_name_icon)
        val root: View = itemView
        /**
         * Unselected cards return to scale 1.0, and scaleSelected holds 1.2 for the enlarged card.
         */
        val scaleNormal = 1.0f
        val scaleSelected = 1.2f
        val animDuration: Long = 300

        companion object {
            const val VIEW_TYPE = 0

            @JvmStatic
            fun scaleLayout(layout: RelativeLayout?, scale: Float, duration: Long) {
                // A null layout is ignored; pivots at the centre make the scale grow or shrink the
                // layout evenly around its middle.
                if (layout == null) return
                layout.pivotX = layout.width / 2.0f
                layout.pivotY = layout.height / 2.0f
                layout.animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .setDuration(duration)
                    .setInterpolator(
                        AccelerateDecelerateInterpolator())
                    .start()
            }
        }
    }

    /**
     * Receives the clicked card's adapter position and the clicked view.
     */
    interface OnProductClickListener {
        fun onItemClick(index: Int, view: View)
    }
}
