package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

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
                BannerAdapter.b(target as BannerAdapter<*, *>, holder, v)
            }
        }
    }
}
