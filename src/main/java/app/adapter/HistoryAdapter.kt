/*
 * Shows a list of order history entries, one row per History with its name, creation time, price
 * and a coloured status. histories must be assigned before the list asks for its size, since it is
 * lateinit. Rows are inflated in onCreateViewHolder, and their four text views are looked up in
 * the holder's constructor.
 */
package app.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.LayoutRes
import app.resource.ViewIds
import com.tools.transsion.base.network.model.resp.History

class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var histories: List<History>
    override fun getItemCount(): Int {
		return histories.size
	}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as HistoryViewHolder
        val item = histories[position]
        val sid = item.name
        holder.nameView.text = sid ?: ""
        val cid = item.createTime
        holder.dateView.text = cid ?: ""
        val did = item.price
        // The first $ is literal and $did interpolates the price, so a price that prints as 9.99
        // shows as $9.99.
        holder.moneyView.text = "$$did"
        val eid = item.orderStatus
        val tv = holder.statusView
        val orderStatusName: String?
        if (eid != null) {
            when (eid) {
                "1" -> {
                    tv.setTextColor(Color.parseColor("#FF9208"))

                    orderStatusName = item.orderStatusName
                }
                "2" -> {
                    tv.setTextColor(Color.parseColor("#50B83B"))

                    orderStatusName = item.orderStatusName
                }
                "3" -> {
                    tv.setTextColor(Color.parseColor("#FF3D73"))

                    orderStatusName = item.orderStatusName
                }
                else -> {
                    tv.setTextColor(Color.parseColor("#FF3D73"))

                    orderStatusName = "Unknown"
                }
            }
        } else {
            tv.setTextColor(Color.parseColor("#FF3D73"))

            orderStatusName = "Unknown"
        }
        tv.text = orderStatusName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HistoryViewHolder.VIEW_TYPE.let {
            HistoryViewHolder(LayoutInflater.from(parent.context).inflate(
                LayoutRes.history_rv_item, parent, false))
        }
    }

    /**
     * Views are found once when the holder is created, so binding only sets their text and colour.
     */
    class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView =  itemView.findViewById(ViewIds.tv_title)
        val dateView: TextView =  itemView.findViewById(ViewIds.tv_date)
        val moneyView: TextView =  itemView.findViewById(ViewIds.tv_money)
        val statusView: TextView =  itemView.findViewById(ViewIds.tv_status)

        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
