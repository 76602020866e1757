/*
 * Shows quick-start apps in the expanded item layout, binding the app name and a Glide-loaded icon
 * for each row, and forwards clicks through QuickStartExpandClickListener. It mirrors
 * QuickStartAdapter except for the layout and its listener types.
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

class QuickStartExpandAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts as an empty list, so the adapter reports zero rows until models is replaced, rather
     * than throwing as an unset lateinit would.
     */
    var models: List<QuickStartPanelAppRespModel> = ArrayList()
    var itemClickListener: QuickStartExpandItemClickListener? = null

    interface QuickStartExpandItemClickListener {
        fun onItemClick(position: Int, view: View)
    }
    override fun getItemCount(): Int {
        return models.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as QuickStartExpandViewHolder
        val realPosition = position
        val bean = models[realPosition]
        // Read on each bind; rows bound before a listener is set pass null, and their clicks do
        // nothing until they are rebound.
        val itemClickListener = itemClickListener
        bean?.let {
            holder.title.text = bean.app
            Glide.with(holder.icon.context).load(bean.iconPath).into(holder.icon)
        }
        holder.itemView.setOnClickListener(QuickStartExpandClickListener(itemClickListener,holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewType = QuickStartExpandViewHolder.viewType
        // Reuses the quick-start item IDs, so the expand layout must contain
        // quick_panel_rv_item_img and quick_panel_rv_item_tv.
        val view = LayoutInflater.from(parent.context).inflate(LayoutRes.quick_start_panel_rv_expand_item, parent, false)
        return QuickStartExpandViewHolder(view)
    }

    class QuickStartExpandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(ViewIds.quick_panel_rv_item_img)
        val title: TextView = itemView.findViewById(ViewIds.quick_panel_rv_item_tv)
        companion object {
            const val viewType = 0
        }
    }

}
