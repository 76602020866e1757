/*
 * Shows a Lottie loading animation, loaded once at construction, that plays only while the view is
 * shown and swallows every touch, so nothing beneath it reacts while loading.
 */
package com.tools.transsion.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import app.resources3.LayoutRes
import app.resource.ViewIds as ResourceIds
import com.airbnb.lottie.LottieAnimationView

class AutoLoadingTransView(context: Context?, set: AttributeSet?) :
    RelativeLayout(context, set) {

    private val loadingView: LottieAnimationView

    init {
        inflate(context, LayoutRes.view_trans_loading_lottie, this)
        loadingView = findViewById(ResourceIds.lottieAnimationView)
        // Loads the animation from the app's assets by file name; playback only starts once a
        // visibility change reports VISIBLE.
        loadingView.setAnimation("data.json")
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // 将触摸事件拦截了，不让分发到其他地方
        return true
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The visibility passed here belongs to changedView, which may be an ancestor, so hiding a
        // parent also cancels playback.
        when (visibility) {
            View.VISIBLE -> {
                //设置可见的时候，开启动画播放。
                loadingView.playAnimation()
            }
            View.INVISIBLE, View.GONE -> {
                //在view不可见的时候，关闭动画。
                loadingView.cancelAnimation()
            }
        }
    }

}
