/*
 * Shows quick-start apps as rows of icon and title, loading each icon from iconPath with Glide,
 * and forwards row clicks through QuickStartClickListener to itemClickListener. models must be
 * assigned before the adapter is queried, since it is lateinit.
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
import com.bumptech.glide.Glide
import com.tools.transsion.base.network.model.resp.QuickStartPanelAppRespModel

class QuickStartAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var models: List<QuickStartPanelAppRespModel>
    /**
     * Captured at each bind, so a new listener takes effect only for rows bound after it is set.
     */
    var itemClickListener: QuickStartItemClickListener? = null

    interface QuickStartItemClickListener {
        fun onItemClick(position: Int, view: View)
    }
    override fun getItemCount(): Int {
        return models.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as QuickStartViewHolder
        val realPosition = position
        val bean = models[realPosition]
        val itemClickListener = itemClickListener
        bean?.let {
            holder.title.text = bean.app
            // Glide.with uses the icon's context to pick the lifecycle the image request is bound
            // to.
            Glide.with(holder.icon.context).load(bean.iconPath).into(holder.icon)
        }
        holder.itemView.setOnClickListener(QuickStartClickListener(itemClickListener,holder))
    }

    /**
     * Every row uses one layout, so the incoming viewType does not change what is inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewType = QuickStartViewHolder.viewType
        val view = LayoutInflater.from(parent.context).inflate(LayoutRes.quick_start_panel_rv_item, parent, false)

        return QuickStartViewHolder(view)
    }

    class QuickStartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(ViewIds.quick_panel_rv_item_img)
        val title: TextView = itemView.findViewById(ViewIds.quick_panel_rv_item_tv)
        companion object {
            const val viewType = 0
        }
    }

}
