package com.tools.transsion.base.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

/**
 * The banner library's view with right-to-left support: [supportRtl] lays its pager out right to
 * left, so the pages scroll the way the reader reads. The setup calls return this type so that
 * [supportRtl] can be chained after them.
 */
class Banner<T, BA : BannerAdapter<T, out RecyclerView.ViewHolder>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.youth.banner.Banner<T, BA>(context, attrs, defStyleAttr) {

    override fun addBannerLifecycleObserver(owner: LifecycleOwner?): Banner<T, BA> {
        super.addBannerLifecycleObserver(owner)
        return this
    }

    override fun setAdapter(adapter: BA): Banner<T, BA> {
        super.setAdapter(adapter)
        return this
    }

    fun supportRtl(support: Boolean): Banner<T, BA> {
        viewPager2.layoutDirection = if (support) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        return this
    }
}
