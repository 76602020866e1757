package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.R
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener

class ItemClickDispatcher(
    private val target: Any?,
    private val holder: RecyclerView.ViewHolder,
    private val type: Int
): View.OnClickListener {
    /**
     * Type 0 requires holder to be a NoFireViewHolder and v to be non-null. Otherwise target must
     * be a BannerAdapter, or the casts throw.
     */
    override fun onClick(v: View?) {
        // type 0 is a phase item click; any other type is forwarded to the banner adapter's click handler
        when (type) {
            0 -> {
                (target as PremiumPhaseAdapter.OnPhaseItemClickListener?)?.onItemClick((holder as PremiumPhaseAdapter.NoFireViewHolder).adapterPosition, v!!)
            }

            else -> {
                // BannerAdapter's own item click; its listener field has no getter.
                val field = BannerAdapter::class.java.getDeclaredField("mOnBannerListener").apply { isAccessible = true }
                val listener = field.get(target as BannerAdapter<*, *>) as OnBannerListener<Any?>?
                listener?.OnBannerClick(holder.itemView.getTag(R.id.banner_data_key), holder.itemView.getTag(R.id.banner_pos_key) as Int)
            }
        }
    }
}
