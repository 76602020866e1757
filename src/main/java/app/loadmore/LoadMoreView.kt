/*
 * Maps a load-more status onto four views that subclasses supply, showing one and hiding the rest.
 * bindLoadMoreStatus is the single entry point: on each call it asks the abstract getters for all
 * four views and sets their visibility through the shared setViewVisible helper.
 */
package app.loadmore

import android.view.View
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Description：加载更多的视图
 */
abstract class LoadMoreView {
    /**
     * Every branch sets all four views, so the result never depends on the previous status; for
     * example, Fail after Loading hides the spinner and leaves only the fail view visible.
     */
    fun bindLoadMoreStatus(holder: BaseViewHolder, loadMoreStatus: LoadMoreStatus) {
        when (loadMoreStatus) {
            LoadMoreStatus.Complete -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(getLoadCompleteView(holder), true)
                setViewVisible(getLoadFailView(holder), false)
                setViewVisible(getLoadEndView(holder), false)
            }
            LoadMoreStatus.Loading -> {
                setViewVisible(getLoadingView(holder), true)
                setViewVisible(getLoadCompleteView(holder), false)
                setViewVisible(getLoadFailView(holder), false)
                setViewVisible(getLoadEndView(holder), false)
            }
            LoadMoreStatus.Fail -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(getLoadCompleteView(holder), false)
                setViewVisible(getLoadFailView(holder), true)
                setViewVisible(getLoadEndView(holder), false)
            }
            LoadMoreStatus.End -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(getLoadCompleteView(holder), false)
                setViewVisible(getLoadFailView(holder), false)
                setViewVisible(getLoadEndView(holder), true)
            }
        }

    }

    /**
     * Each getter is called once per bind, and every subclass must return a view for each state.
     */
    abstract fun getLoadingView(holder: BaseViewHolder): View
    abstract fun getLoadFailView(holder: BaseViewHolder): View
    abstract fun getLoadCompleteView(holder: BaseViewHolder): View
    abstract fun getLoadEndView(holder: BaseViewHolder): View

    companion object {
        @JvmStatic
        fun setViewVisible(view: View, visible: Boolean) {
            // GONE rather than INVISIBLE, so hidden state views take up no space in the layout.
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

}
