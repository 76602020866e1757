/*
 * Builds the about screen: onCreateView inflates the layout and checks each required view by hand,
 * then onViewCreated fills the top bar, the version line and two underlined policy links through
 * the stored binding. The side drawer is locked closed while the screen shows, and the top bar's
 * back button navigates up.
 */
package com.tools.transsion.belririo.view.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import binding.ViewFinder
import com.tools.transsion.base.view.TopBarView
import app.binding.TopBarLayoutBinding
import app.ui2.NavClickListener
import app.resource.LayoutRes
import app.resource.StringResources
import app.resource.ViewIds
import app.ui.BackHandlingFragment

class AboutUsFragment : BackHandlingFragment() {

    /**
     * Set only when every lookup in onCreateView succeeds; otherwise onCreateView throws before
     * assigning it.
     */
    var binding : TopBarLayoutBinding? = null

    /**
     * Resolved from the host activity on first use in onViewCreated and cached for this fragment
     * instance; the activity layout must contain drawer_layout.
     */
    val drawerLayout by lazy { requireActivity().findViewById<DrawerLayout>(ViewIds.drawer_layout) }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = layoutInflater.inflate(LayoutRes.fragment_aboutus, container, false)
        // Look up the layout's views; a missing required view ends in the exception below
        var missingId = ViewIds.app_logo
        if (ViewFinder.find(missingId, root) as ImageView? != null) {
            missingId = ViewIds.app_title
            if (ViewFinder.find(missingId, root) as TextView? != null) {
                missingId = ViewIds.policy_container
                if (ViewFinder.find(missingId, root) as LinearLayout? != null) {
                    missingId = ViewIds.privacy_pol
                    val privacyPol = ViewFinder.find(missingId, root) as TextView?
                    if (privacyPol != null) {
                        missingId = ViewIds.terms_of_service
                        val termsOfService = ViewFinder.find(missingId, root) as TextView?
                        if (termsOfService != null) {
                            missingId = ViewIds.topBar
                            val topBar = ViewFinder.find(missingId, root) as TopBarView?
                            if (topBar != null) {
                                missingId = ViewIds.version_txt
                                val versionTxt = ViewFinder.find(missingId, root) as TextView?
                                if (versionTxt != null) {
                                    val rootLayout = root as ConstraintLayout
                                    binding = TopBarLayoutBinding(rootLayout, versionTxt, termsOfService, topBar, privacyPol)
                                    return rootLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LOCKED_CLOSED keeps the drawer from being opened by a swipe while this screen shows.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        binding?.topBar?.setTitle(StringResources.fragment_navigation_about_us)
        binding?.topBar?.setOnBackBtnCLickListener {
            navController?.navigateUp()
        }

        // Shows the localized version label followed by a fixed number, e.g. "<label> :
        // 1.3.9.00011".
        binding?.actionView?.text = "${getString(StringResources.common_version)} : 1.3.9.00011"

        binding?.subtitleView?.let { textView ->
            val spannableString = SpannableString(getString(StringResources.terms_of_service))
            // The underline spans the whole text, from 0 to its length; EXCLUSIVE_EXCLUSIVE keeps
            // text inserted at either edge from being underlined.
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableString
        }

        binding?.titleView?.let { textView ->
            val spannableString = SpannableString(getString(StringResources.privacy_pol))
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableString
        }

        // The terms text goes through NavClickListener with argument 2, the privacy text through
        // PrivacyLinkClickListener.
        binding?.subtitleView?.setOnClickListener(NavClickListener(this, 2))
        binding?.titleView?.setOnClickListener(PrivacyLinkClickListener(this))

    }

}
