/*
 * Supplies the four state views that LoadMoreView toggles, finding each one by its id in the bound
 * holder.
 */
package app.loadmore

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.transsion.belririo.R

class DefaultLoadMoreView : LoadMoreView() {
    /**
     * Each getter looks the view up again on every bind, so the item layout is expected to contain
     * all four ids.
     */
    override fun getLoadCompleteView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)


}
