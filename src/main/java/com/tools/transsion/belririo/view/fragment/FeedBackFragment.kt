/*
 * Builds the feedback screen in two steps. onCreateView inflates the layout and checks a fixed
 * chain of child views; it either wraps four of them in a binding or throws, naming the first id
 * it could not find. onViewCreated then locks a drawer closed, sets the title, and wires the back
 * button and the e-mail and Telegram entries. It also puts a callback on a view model scoped to
 * this fragment.
 */
package com.tools.transsion.belririo.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import app.binding.MarqueeTitleBarBinding
import app.belririo.callbacks.ActionHandler
import app.belririo.callbacks.FeedbackBackFunction
import app.belririo.callbacks.PermissionAction
import app.belririo.callbacks.SettingsClickHandler
import app.belririo.callbacks.ViewClickListener
import com.tools.transsion.base.view.MarqueeTextView
import com.tools.transsion.base.view.TopBarView
import app.resource.LayoutRes
import app.resource.StringResources
import app.resource.ViewIds
import app.ui.BackHandlingFragment
import app.callback2.CallbackHolder
import views.ViewLookup

/**
 * feedBack
 *
 * */
class FeedBackFragment : BackHandlingFragment() {
    /**
     * Assigned just before onCreateView returns, so it is set whenever onViewCreated runs after a
     * normal return.
     */
    private var binding: MarqueeTitleBarBinding? = null

    internal val viewModel: CallbackHolder by viewModels()
    /**
     * Lazy, so FeedbackBackFunction(this, 2) runs only on first access in onViewCreated; its
     * result is cast to DrawerLayout, and any other type fails there.
     */
    private val drawerLayout = lazy { FeedbackBackFunction(this, 2).invoke() }

    override fun onCreateView(inflater: LayoutInflater, rootView: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses the fragment's own inflater, not the inflater parameter. It passes false so the
        // fragment manager attaches the view.
        val view = layoutInflater.inflate(LayoutRes.fragment_feed_back, rootView, false)
        // every required child must be present before the binding is built
        var missingId = ViewIds.app_logo
        if (ViewLookup.findChildView(missingId, view) as ImageView? != null) {
            missingId = ViewIds.app_title
            if (ViewLookup.findChildView(missingId, view) as TextView? != null) {
                missingId = ViewIds.contact_us_now_email
                val contactUsNowEmail = ViewLookup.findChildView(missingId, view) as MarqueeTextView?
                if (contactUsNowEmail != null) {
                    missingId = ViewIds.contact_us_now_telegram
                    val contactUsNowTelegram = ViewLookup.findChildView(missingId, view) as MarqueeTextView?
                    if (contactUsNowTelegram != null) {
                        missingId = ViewIds.topBar
                        val topBar = ViewLookup.findChildView(missingId, view) as TopBarView?
                        if (topBar != null) {
                            missingId = ViewIds.version_txt
                            if (ViewLookup.findChildView(missingId, view) as TextView? != null) {
                                // Assumes the layout's root is a ConstraintLayout; any other root
                                // fails this cast.
                                val layout = view as ConstraintLayout
                                // The logo, title and version lookups serve only as presence
                                // checks. Just these four views are kept: tvTitle is the Telegram
                                // entry, tvSubtitle the e-mail (message) entry, as the listeners below use them.
                                binding = MarqueeTitleBarBinding(layout, contactUsNowTelegram, contactUsNowEmail, topBar)
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; the resource name makes the error readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (drawerLayout.value as DrawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Skipped when binding is null.
        binding?.let {
            it.titleBar.apply {
                setTitle(StringResources.feed_back)
                setOnBackBtnCLickListener { ActionHandler(this@FeedBackFragment, 3).invoke() }
            }
            // Each listener gets the fragment and the code 3; the e-mail and Telegram entries use
            // different handler classes.
            it.tvSubtitle.setOnClickListener(ViewClickListener(this, 3))
            it.tvTitle.setOnClickListener(SettingsClickHandler(this, 3))
        }
        // Replaces any earlier callback each time the view is created, so the callback refers to
        // the current fragment.
        viewModel.callback = { PermissionAction(this, 1).invoke() }
    }

}
