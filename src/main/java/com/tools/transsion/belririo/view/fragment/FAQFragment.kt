/*
 * Builds the FAQ screen: it inflates the layout, sets the toolbar title, and wires the back button
 * and seven rows to listener objects, each built from this fragment and an integer. Once the view
 * exists it locks the drawer closed and looks up the nav controller, which handleBack uses to pop
 * the screen after logging. The companion function logs an answer click with its list id.
 */
package com.tools.transsion.belririo.view.fragment

import app.belririo.callbacks.ClickHandler
import app.belririo.callbacks.LazyProvider
import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import app.resource.LayoutRes
import app.resource.StringResources
import app.ui.BackHandlingFragment
import app.binding.UserCenterBinding
import app.network.DispatchClickListener
import app.network.FaqClickAction5
import app.network.PanelClickListener
import app.network.UpgradeClickListener
import com.cloud.hisavana.sdk.common.activity.FaqClickListener
import app.ui2.ViewClickDispatcher

class FAQFragment : BackHandlingFragment() {

    /**
     * lateinit, so touching it before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: UserCenterBinding
    override fun isAllowedAppsFragment() = true

    override fun handleBack() {
        Analytics.AnalyticsTracker.getInstance().logEvent("settings_faq_click_back")
        navController?.popBackStack()
    }

    /**
     * Lazy, so LazyProvider is invoked only on the first .value in onViewCreated; a result that is
     * not a DrawerLayout makes the cast throw ClassCastException.
     */
    val drawerLayout: Lazy<DrawerLayout> = lazy { LazyProvider(this, 1).invoke() as DrawerLayout }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.activity_faq, container, false, null)
        binding.toolbar.titleText.text = getString(StringResources.fragment_navigation_faq)
        binding.toolbar.backButton.setOnClickListener(UpgradeClickListener(this, 4))
        binding.firstRow.setOnClickListener(PanelClickListener(this, 5))
        binding.secondRow.setOnClickListener(ViewClickDispatcher(this, 5))
        binding.thirdRow.setOnClickListener(DispatchClickListener(this, 5))
        binding.fourthRow.setOnClickListener(FaqClickAction5(this, 5))
        // Same listener class as the fourth row, told apart only by the integer 6 instead of 5.
        binding.fifthRow.setOnClickListener(FaqClickAction5(this, 6))
        binding.sixthRow.setOnClickListener(FaqClickListener(this, 1))
        binding.seventhRow.setOnClickListener(ClickHandler(this, 4))
        return binding.root
    }

    companion object {
        @JvmStatic
        fun trackAnswerClick(listId: String) {
            Analytics.AnalyticsTracker.getInstance().apply {
                addParam(listId, "listid")
                logEvent("settings_faq_click_answer")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LOCKED_CLOSED keeps the drawer shut and blocks opening it by swipe while this screen
        // shows.
        drawerLayout.value.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Assigned only here, so a back press before the view exists makes navController?.popBackStack() do
        // nothing.
        navController = NavHostFragment.findNavController(this)
    }
}
