package com.tools.transsion.belririo.view.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tools.transsion.base.view.AutoLoadingTransView

private const val LOADING_OVERLAY_TAG = "fragment_loading_overlay"

/**
 * Shows or hides the loading overlay over the fragment's view; while shown it swallows touches.
 * Does nothing once the view is gone.
 */
fun Fragment.showOrHideLoading(show: Boolean) {
    val root = view as? ViewGroup ?: return
    var overlay = root.findViewWithTag<View>(LOADING_OVERLAY_TAG)
    if (show) {
        if (overlay == null) {
            overlay = AutoLoadingTransView(root.context, null)
            overlay.tag = LOADING_OVERLAY_TAG
            root.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        overlay.bringToFront()
        overlay.visibility = View.VISIBLE
    } else {
        overlay?.visibility = View.GONE
    }
}
