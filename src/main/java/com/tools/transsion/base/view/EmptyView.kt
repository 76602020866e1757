/*
 * Placeholder layout that switches between a no-network panel and a no-data panel, or hides both,
 * and forwards taps on its retry button to a callback the caller supplies. Each show method makes
 * one panel VISIBLE and the other GONE, so at most one panel is visible after any of these calls.
 */
package com.tools.transsion.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.LayoutRes
import app.resource.ViewIds as ResourceIds

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val noNetworkView: View
    private val noDataView: View
    private var retryListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(LayoutRes.view_empty, this, true)

        noNetworkView = findViewById(ResourceIds.view_no_network)
        noDataView = findViewById(ResourceIds.view_no_data)

        val retryButton = findViewById<ImageView>(ResourceIds.button_retry)
        // The listener is read at click time, so a callback set after construction still applies;
        // before one is set, a tap does nothing.
        retryButton.setOnClickListener {
            retryListener?.invoke()
        }
    }

    fun showNoNetwork() {
        noNetworkView.visibility = VISIBLE
        noDataView.visibility = GONE
    }

    fun showNoData() {
        noDataView.visibility = VISIBLE
        noNetworkView.visibility = GONE
    }

    fun hideAll() {
        noNetworkView.visibility = GONE
        noDataView.visibility = GONE
    }

    fun setOnRetryClickListener(listener: () -> Unit) {
        retryListener = listener
    }
}
