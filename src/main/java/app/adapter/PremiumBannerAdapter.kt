/*
 * Feeds PremiumBannerData items to a banner carousel, showing an image resource, a title and a
 * description on each page. The base BannerAdapter receives the list and calls onCreateHolder and
 * onBindView.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.LayoutRes
import app.resource.ViewIds
import com.youth.banner.adapter.BannerAdapter

class PremiumBannerAdapter(list: List<PremiumBannerData>) :
    BannerAdapter<PremiumBannerData, PremiumBannerAdapter.BannerViewHolder>(
        list) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return LayoutInflater.from(parent.context)
            .inflate(LayoutRes.item_premium_banner, parent, false).also {
                // The inflated view's params are replaced with MATCH_PARENT on both axes, so each
                // page fills the banner.
                it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }.let {
                BannerViewHolder(it)
            }
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: PremiumBannerData?,
        position: Int,
        size: Int,
    ) {
        // A null holder or null data leaves the page unchanged.
        holder?.let { bannerHolder ->
            data?.let {
                bannerHolder.logo.setImageResource(data.imageRes)
                bannerHolder.title.text = data.title
                bannerHolder.desc.text = data.desc
            }
        }
    }

    /**
     * The three views are looked up once per holder.
     */
    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val logo: ImageView = itemView.findViewById(ViewIds.iv_logo)
        val title: TextView = itemView.findViewById(ViewIds.tv_title)
        val desc: TextView = itemView.findViewById(ViewIds.tv_desc)
    }
}
