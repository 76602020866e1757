/*
 * Feeds a RecyclerView with a list of Server rows followed by one trailing feedback row.
 * setServers replaces the list, may mark the shared view model's selected server as selected, then
 * triggers a full rebind. getItemCount and getItemViewType treat the last position as the feedback
 * row and every earlier position as a server. onCreateViewHolder builds either a ServerViewHolder
 * or a FeedbackViewHolder whose text carries a clickable ServerListFeedbackSpan. onBindViewHolder
 * hands the current click listener and the Server at that position to server holders, and
 * ServerItemDecoration spaces the rows.
 */
package app.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.DrawableIds
import app.resource.LayoutRes
import app.resource.StringResources
import app.resource.ViewIds
import app.servers.ServerViewModel
import app.util.TimeUtils
import com.bumptech.glide.Glide
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.base.view.ViewClickUtil as ClickUtils
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 服务器列表适配器 - 负责将服务器数据转换为界面元素
 */
class ServerAdapter(
    private val serverType:String,
    private val sharedViewModel: ServerViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 服务器数据列表
    internal var servers: List<Server> = ArrayList()
    // 服务器点击事件监听器
    private var listener: ServerClickListener? = null
    /**
     * 设置服务器列表数据
     * @param servers 服务器列表
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setServers(servers: List<Server>) {
        this.servers = servers
        val currentState = sharedViewModel.connectedState.value
        // The selection flag is restored only when connectedState holds exactly false; a true or
        // null value skips this whole block.
        if(currentState == false){
            val selectedServer = sharedViewModel.selectedServer.value
            if(selectedServer != null){
                // Only applies when the selected server's type equals this adapter's serverType,
                // so an adapter for one server type never marks a row from another type's list.
                if (serverType == selectedServer.type) {
                    // Sets selected on the first Server whose id matches; every other entry keeps
                    // whatever flag it already carries, since nothing is reset here.
                    servers.find { it.id == selectedServer.id }?.selected = true
                }
            }
        }
        // The whole list was swapped, so every row, including the trailing feedback row, is
        // rebound.
        notifyDataSetChanged()
    }

    /**
     * 设置服务器点击事件监听器
     * @param listener 点击事件回调接口实现
     */
    fun setListener(listener: ServerClickListener?) {
        // Holders receive the listener only in onBindViewHolder, so a listener set after rows are
        // bound reaches them on their next bind.
        this.listener = listener
    }

    /** The name ServersFragment sets the listener by. */
    fun setItemClickListener(listener: ServerClickListener?) = setListener(listener)

    /**
     * 获取列表项数量
     * @return 服务器数量加1（支持反馈项）
     */
    override fun getItemCount(): Int {
        // One extra slot is reserved for the feedback row; with an empty list the count is 1 and
        // only the feedback row shows.
        return servers.size + 1
    }

    /**
     * 获取列表项类型
     * @param position 列表项位置
     * @return 列表项类型：0-普通服务器项，1-反馈项
     */
    override fun getItemViewType(position: Int): Int {
        // The last position is type 1 (feedback) and every other position is 0: with 3 servers
        // itemCount is 4, positions 0 to 2 are servers and 3 is feedback.
        return if (position != itemCount - 1) 0 else 1
    }

    /**
     * 创建ViewHolder
     * @param parent 父视图
     * @param viewType 视图类型
     * @return 对应视图类型的ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        if (viewType == 0) {
            val itemView =
                LayoutInflater.from(parent.context).inflate(LayoutRes.servers_rv_item, parent, false)
            viewHolder = ServerViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(LayoutRes.view_feedback_item, parent, false)
            viewHolder = FeedbackViewHolder(itemView)
            // The feedback text is built once per holder here, because onBindViewHolder does
            // nothing for type 1; the !! throws if the layout lacks this view.
            itemView.findViewById<TextView>(ViewIds.feedback_text)!!.let { textView->
                val textDesc = itemView.context.getString(StringResources.fav_cant_find_location)
                val textLink = itemView.context.getString(StringResources.fav_tell_us)
                val wholeText = "$textDesc $textLink"
                val spannable = SpannableString(wholeText)
                // The span starts after the joining space, so only the link part is clickable: if
                // textDesc had 10 characters, the span would cover index 11 to the end.
                spannable.setSpan(
                    ServerListFeedbackSpan(itemView),
                    textDesc.length + 1,
                    spannable.length,
                    0
                )
                // Without LinkMovementMethod the TextView would not route touches to the
                // ClickableSpan.
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.setText(spannable)

            }

        }
        return viewHolder
    }

    /**
     * 绑定ViewHolder
     * @param holder ViewHolder实例
     * @param position 列表项位置
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Feedback rows are skipped; their content was fixed in onCreateViewHolder.
        if (getItemViewType(position) == 0) {
            // 获取当前位置的服务器对象
            val server = servers[position]
            // 转换为ServerViewHolder并传递数据
            val serverViewHolder = holder as ServerViewHolder
            // Set again on every bind so that recycled holders pick up the adapter's current
            // listener.
            serverViewHolder.setListener(listener)
            serverViewHolder.bind(server)
        }
    }

    // 处理服务器点击事件接口
    interface ServerClickListener {
        /**
         * 服务器项点击事件回调
         * @param position 被点击项的位置
         * @param view 被点击的视图
         */
        fun onItemClick(position: Int, view: View)
    }

    /**
     * 反馈项ViewHolder - 用于显示反馈按钮
     */
    class FeedbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * 服务器项ViewHolder - 用于显示单个服务器信息
     */
    class ServerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        // 服务器图像视图（CircleImageView）
        private val flagView: CircleImageView
        // 服务器国家名称视图
        private val countryNameView: TextView
        // 服务器城市名称视图
        private val cityNameView: TextView
        // 网络信号图标
        private val pingIcon: ImageView
        // 选择状态图标
        private val selectIcon: ImageView
        /**
         * Loading spinner shown while the server's quality is still unknown.
         */
        private val progressBar: ProgressBar
        /**
         * Badge shown only for VIP servers.
         */
        private val vipBadge: View
        /**
         * Status area shown only for servers of type "1".
         */
        private val statusView: View

        init {
            // 初始化视图 - 通过findViewById获取各UI组件引用
            flagView = itemView.findViewById<CircleImageView>(ViewIds.server_image)
            countryNameView = itemView.findViewById<TextView>(ViewIds.server_country_name_tv)
            cityNameView = itemView.findViewById<TextView>(ViewIds.server_city_name_tv)
            pingIcon = itemView.findViewById<ImageView>(ViewIds.iv_ping)
            selectIcon = itemView.findViewById<ImageView>(ViewIds.iv_select)
            progressBar = itemView.findViewById<ProgressBar>(ViewIds.pb)
            vipBadge = itemView.findViewById<View>(ViewIds.rl_vip)
            statusView = itemView.findViewById<View>(ViewIds.rl_status)
        }

        /**
         * 绑定服务器数据到界面
         * @param server 服务器信息
         */
        fun bind(server: Server) {
            // 设置国家名称
            countryNameView.let { countryName->
                countryName.setText(server.title)
            }
            // When TimeUtils.enabled is true, a bracketed tag is appended to the city: ownType "0"
            // gives third-party-free, ownType "1" with vipNode "1" gives self-vip, and every other
            // combination (for example ownType "1" with vipNode "0", or a null ownType) gives
            // self-free.
            cityNameView.let { cityName->
                val city = server.cityName
                 val text = if (TimeUtils.enabled) {
                     "$city【${if (server.ownType == "0") "third-party-free" else 
                                if (server.ownType == "1" && server.vipNode == "1") 
                                    "self-vip" 
                                else "self-free"}】"
                } else city
                 cityName.text = text
            }

            //显示Ping或加载状态
            val quality = server.quality
            // A null quality shows the spinner instead of the ping icon; INVISIBLE keeps the
            // icon's space, so the row does not shift once the quality arrives.
            if (quality==null) {
                progressBar.visibility = View.VISIBLE
                pingIcon.visibility = View.INVISIBLE
            } else {
                progressBar.visibility = View.INVISIBLE
                pingIcon.setImageResource(Server.resolveLevelIcon(server.quality))
                pingIcon.visibility = View.VISIBLE
            }

            // 设置选择图标 - 根据服务器选中状态显示不同的图标
            val isSelected = server.selected
            // Both branches set an image, so a recycled holder never keeps the previous row's
            // selection icon.
            if (isSelected) {
                selectIcon.setImageResource(DrawableIds.icon_selected)
            } else {
                selectIcon.setImageResource(DrawableIds.icon_unselected)
            }


            val bitmap = server.serverIconCompat
            // Glide loads the server's icon object into the circular flag view.
            if (bitmap != null) {
                Glide.with(itemView.context)
                    .load(bitmap)
                    .into(flagView)
            } else {
                // Clearing cancels any pending Glide load into this recycled view, and the null
                // drawable removes the previous row's flag.
                Glide.with(itemView.context).clear(flagView)
                flagView.setImageDrawable(null)
            }

            // vipNode "1" shows the badge; GONE removes it from layout entirely, unlike the
            // INVISIBLE used for the status view.
            val isVipServer = server.vipNode == "1"
            if(isVipServer){
                vipBadge.visibility = View.VISIBLE
            }else{
                vipBadge.visibility = View.GONE
            }

            val isSelfServer= server.type == "1"
            if(isSelfServer){
                statusView.visibility = View.VISIBLE
            }else{
                // INVISIBLE keeps the status area's space, so rows of both types stay aligned.
                statusView.visibility = View.INVISIBLE
            }

        }

        /**
         * 设置点击事件监听器
         * @param listener 点击事件监听器
         */
        fun setListener(listener: ServerClickListener?) {
            // bindingAdapterPosition is read at click time, so the reported position matches the
            // row's current place; it can be RecyclerView.NO_POSITION if the holder is no longer
            // bound.
            ClickUtils.setOnClick({
                listener?.onItemClick(bindingAdapterPosition, it)
            }, itemView)
        }
    }

    // 服务器列表项的间距装饰器类
    class ServerItemDecoration(
        private val topSpacing: Int,    // 顶部间距
        private val bottomSpacing: Int  // 底部间距
    ) : RecyclerView.ItemDecoration() {
        /**
         * 设置列表项的偏移量
         * @param outRect 条目矩形，用于设置条目间距
         * @param view 当前绘制的条目视图
         * @param parent 你附加此装饰对象的RecyclerView
         * @param state 当前RecyclerView的状态
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // 设置底部间距
            outRect.bottom = bottomSpacing

            // 仅对第一项设置顶部间距
            val position = parent.getChildPosition(view)
            // Every item gets the bottom spacing, but only position 0 also gets the top spacing.
            if (position == 0) {
                outRect.top = topSpacing
            }
        }
    }
}
