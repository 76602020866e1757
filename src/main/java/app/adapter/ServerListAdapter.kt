/*
 * Feeds a RecyclerView from a nullable list of ServerEntry, where each entry's index field picks a
 * header row or a server row, and one feedback row of type 2 is appended after the entries. Server
 * rows show a title, a city with optional ownership tags, a quality icon, a Glide-loaded image and
 * a VIP badge, and clicks pass the server to listener. The adapter never calls notify itself, so
 * whoever replaces items must do so.
 */
package app.adapter

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.LayoutRes
import app.resource.StringResources
import app.resource.ViewIds
import app.util.FeatureFlags
import com.bumptech.glide.Glide
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.base.view.ViewClickUtil
import de.hdodenhof.circleimageview.CircleImageView

class ServerListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<ServerEntry>? = null
    var listener: OnServerClickListener? = null

    /**
     * The extra slot is the feedback row, so a null or empty list gives 0 rather than a lone
     * feedback row; 3 entries give 4 rows, with the feedback row at position 3.
     */
    override fun getItemCount(): Int = items?.let { if (it.isNotEmpty()) it.size + 1 else 0 } ?: 0

    /**
     * The entry's index is returned as the view type, so it must be 0 or 1 or onCreateViewHolder
     * throws; -1 is never requested because the count is then 0.
     */
    override fun getItemViewType(position: Int): Int = items?.let {
        if (it.isNotEmpty()) {
            // Regular items are of type 0 or 1, and the extra item is of type 2
            if (position == it.size) TYPE_ITEM_NO_RESULT else it[position].index
        } else -1
    } ?: -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // FeedbackViewHolder has no branch here, so its position, equal to items.size, is never
        // used as an index.
        items?.let { items ->
            when (holder) {
                is HeaderViewHolder -> {
                    val header = items[position]
                    holder.headerText.text = header.label
                }

                is ServerViewHolder -> {
                    val item = items[position]
                    // Stored on the holder but not read anywhere in this adapter.
                    holder.pingLevel = item.selectedPosition
                    // Captured at bind time, so a later change to the listener field reaches a row
                    // only after it is rebound.
                    val listener = listener
                    val server = item.server
                    holder.countryNameView.text = server?.title
                    var cityName = server?.cityName
                    // With a null server, cityName is null and the template yields
                    // "null【self-free】"; ownType "1" without vipNode "1" also falls to self-free.
                    if (FeatureFlags.isEnabled) {
                        cityName =
                            if (server?.ownType == "0") "$cityName【third-party-free】" else if ((server?.ownType == "1" && server.vipNode == "1")) "$cityName【self-vip】" else "$cityName【self-free】"
                    }
                    holder.cityNameView.text = cityName
                    val levelRes = Server.resolveLevelIcon(server?.quality)
                    holder.pingIcon.setImageResource(levelRes)
                    holder.pingIcon.visibility = View.VISIBLE
                    // Without an icon, the pending load and the old image are cleared so a
                    // recycled row does not show the previous server's picture.
                    server?.serverIconCompat?.let { icon ->
                        Glide.with(holder.itemView.context)
                            .load(icon)
                            .into(holder.serverImage)
                    } ?: run {
                        Glide.with(holder.itemView.context).clear(holder.serverImage)
                        holder.serverImage.setImageDrawable(null)
                    }
                    val isVipNode = server?.vipNode == "1"
                    holder.vipLayout.visibility = if (isVipNode) View.VISIBLE else View.GONE
                    // Rebound on every bind so the handler carries this row's server rather than
                    // the one the view last showed.
                    ViewClickUtil.setDebouncedClick(
                        PremiumActionHandler(0, listener, server), holder.itemView
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(LayoutRes.item_content, parent, false)
                ServerViewHolder(view)
            }

            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(LayoutRes.item_header, parent, false)
                HeaderViewHolder(view)
            }

            TYPE_ITEM_NO_RESULT -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(LayoutRes.view_feedback_item, parent, false)
                // Built once per holder because the text does not depend on position, so binding
                // leaves this row untouched.
                FeedbackViewHolder(view).also { holder ->
                    val feedbackTextTV = view.findViewById<TextView>(ViewIds.feedback_text)
                    val noResultHeader = view.context.getString(StringResources.fav_cant_find_location)
                    val tellUs = view.context.getString(StringResources.fav_tell_us)
                    val searchFeedback = "$noResultHeader $tellUs"
                    val spannableFeedback = SpannableString(searchFeedback)
                    // The span runs from just past the header and its space to the end, so with a
                    // 10-char header it covers indices 11 up to the length.
                    spannableFeedback.setSpan(
                        ServerSearchFeedbackSpan(view),
                        // offset that takes in account header that and leaves highlighting area sized to 'tell us' string
                        noResultHeader.length + " ".length, spannableFeedback.length,
                        0
                    )
                    // Without this movement method the span would not receive taps.
                    feedbackTextTV.movementMethod = LinkMovementMethod.getInstance()
                    feedbackTextTV.text = spannableFeedback
                }
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    // ViewHolder classes
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headerText: TextView = itemView.findViewById(ViewIds.tv_header)
    }

    /**
     * Child views are looked up once per holder and reused across binds.
     */
    class ServerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val serverImage: CircleImageView = itemView.findViewById(ViewIds.server_image)
        val countryNameView: TextView = itemView.findViewById(ViewIds.server_country_name_tv)
        val cityNameView: TextView = itemView.findViewById(ViewIds.server_city_name_tv)
        val pingIcon: ImageView = itemView.findViewById(ViewIds.iv_ping)
        val vipLayout: View = itemView.findViewById(ViewIds.rl_vip)
        var pingLevel: Int = 0
    }

    class FeedbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnServerClickListener {
        fun onServerClick(view: View, server: Server?)
    }

    companion object {
        /**
         * TYPE_ITEM and TYPE_HEADER must equal the index values stored in entries, since
         * getItemViewType returns that index directly.
         */
        private const val TYPE_HEADER = 1
        private const val TYPE_ITEM = 0
        private const val TYPE_ITEM_NO_RESULT = 2
    }
}
