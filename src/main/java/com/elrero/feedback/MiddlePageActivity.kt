/*
 * Shows an intermediate feedback screen with a header, the app's own icon and three buttons.
 * onCreate pushes the title placeholder below the system status bar, then sets the status bar
 * colour and clears the light-icon flag. Each button gets a click listener object built from this
 * activity and the value 1.
 */
package com.elrero.feedback

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.belririo.callbacks.SecondaryClickListener
import app.belririo.callbacks.SwitchClickListener
import app.belririo.callbacks.TypedClickListener
import app.feedback.hooks.FeedbackLayoutIds
import app.feedback.hooks.ViewIds
import com.tools.transsion.base.util.StatusBarUtil as StatusBarUtils

class MiddlePageActivity : Activity() {

    /**
     * Holds the "from" intent extra, or null when the launching intent omits it.
     */
    var from: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FeedbackLayoutIds.feedback_middle_page)
        from = intent.getStringExtra("from")

        // The cast assumes the placeholder's parent supplies MarginLayoutParams; any other params
        // type throws ClassCastException here.
        val definedHeight = (findViewById<View>(ViewIds.title_placeholder).layoutParams as ViewGroup.MarginLayoutParams)
        val statusBarHeightId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")

        // If the platform lacked the dimen, getIdentifier would return 0 and getDimensionPixelSize
        // would throw. The margin is changed before the first layout pass, so no extra layout
        // request is needed.
        definedHeight.topMargin = Resources.getSystem().getDimensionPixelSize(statusBarHeightId)
        StatusBarUtils.setStatusBarColor(
            this, DEFAULT_FLAGS
        )

        // Clear the light status bar flag
        val decorView = window.decorView
        var vis = decorView.systemUiVisibility
        // -0x2001 is the bitwise complement of 0x2000, so only that bit drops and every other flag
        // survives; e.g. 0x2400 becomes 0x0400.
        vis = vis and (-0x2001)
        decorView.systemUiVisibility = vis

        val appLogo = findViewById<ImageView>(ViewIds.app_logo)
        // Reads this app's own package with no extra flags, so the logo always shows the running
        // app's icon.
        val appInfo = packageManager.getApplicationInfo(packageName, DEFAULT_FLAGS)
        appLogo.setImageDrawable(appInfo.loadIcon(packageManager))
        findViewById<View>(ViewIds.back).setOnClickListener(SecondaryClickListener(this, 1))
        findViewById<View>(ViewIds.send_msg_btn).setOnClickListener(SwitchClickListener(this, 1))
        findViewById<View>(ViewIds.join_telegram_btn).setOnClickListener(TypedClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
