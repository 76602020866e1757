/*
 * Top bar with a back button, a title and an optional extra action button, all found inside the
 * inflated layout. Each public method looks its child up by id on every call and does nothing if
 * the id is absent. Both button click setters pass 500 ms to the throttled click helper.
 */
package com.tools.transsion.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.DrawableIds
import app.resources3.LayoutRes
import app.resource.ViewIds as ResourceIds

class TopBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val defaultValue = View.VISIBLE
    }

    /**
     * With attachToRoot true, inflate returns the root it was given, which is this view itself, so
     * the layout's children become direct children and every lookup runs on this view.
     */
    private val innerView: TopBarView? = LayoutInflater.from(context)
        .inflate(LayoutRes.layout_view_topbar, this,true) as TopBarView

    init {
        // Sets the default back icon at construction, before showRtlBackImg can mirror it.
        innerView?.findViewById<ImageView?>(ResourceIds.iv_back)?.setImageResource(DrawableIds.icon_back_svg)
    }

    fun showRtlBackImg(){
        innerView?.findViewById<ImageView?>(ResourceIds.iv_back)?.apply {
            mirrorForRtl()
        }
    }

    fun getExtraActionBtn():ImageView?{
        return  innerView?.findViewById<ImageView?>(ResourceIds.iv_extra_action)
    }

    fun hideExtraBtn(){
        innerView?.findViewById<ImageView?>(ResourceIds.iv_extra_action)?.apply {
            // INVISIBLE rather than GONE, so the button still takes up its space in the layout.
            visibility = View.INVISIBLE
        }
    }

    fun setOnBackBtnCLickListener(ll:()->Unit){
        innerView?.findViewById<ImageView?>(ResourceIds.iv_back)?.apply {
            setOnThrottledClickListener(500L) {
                ll.invoke()
            }
        }
    }


    fun setOnExtraBtnCLickListener(ll:()->Unit){
        innerView?.findViewById<ImageView?>(ResourceIds.iv_extra_action)?.apply {
            setOnThrottledClickListener(500L) {
                ll.invoke()
            }
        }
    }

    fun showExtraBtn(@DrawableRes  resId:Int){
        innerView?.findViewById<ImageView?>(ResourceIds.iv_extra_action)?.apply {
            setImageResource(resId)
            visibility = View.VISIBLE
        }
    }

    fun setTitle(@StringRes  resId:Int){
        innerView?.findViewById<TextView?>(ResourceIds.title)?.apply { text = resources.getString(resId) }
    }
}
