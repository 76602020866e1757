/*
 * Screen with two notification switches. Each switch is first set from stored preferences and only
 * then given its listener, so loading the stored state does not run the listeners. The toolbar
 * back button and handleBack pop the navigation stack. While this screen is shown, the shared
 * drawer is locked closed. navController is assigned in onViewCreated, so handleBack before that
 * point does nothing.
 */
package com.tools.transsion.belririo.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import app.common.HomeConfigStore
import app.binding.NotificationSwitchBaseBinding
import app.resource.LayoutRes
import app.resource.StringResources
import app.ui.BackHandlingFragment

// 通知设置页
class NotificationSettingsFragment : BackHandlingFragment() {

    override fun handleBack() {
        navController?.popBackStack()
    }

    private lateinit var binding: NotificationSwitchBaseBinding
    /**
     * Lazy, so the activity's drawer is first looked up in onViewCreated, once the fragment is
     * attached to its activity.
     */
    private val drawerLayout = lazy { requireActivity().findViewById<DrawerLayout>(com.tools.transsion.belririo.R.id.drawer_layout) }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_notification_settings, viewGroup, false, null)

        // toolbar title
        binding.toolbar.titleText.text = getString(StringResources.fragment_notification_settings_title)
        binding.toolbar.backButton.setOnClickListener {
            handleBack()
        }

        // switch button 1: key_time_almost_up_notification
        binding.switchButton.setChecked(
            HomeConfigStore.prefs.getBoolean("key_time_almost_up_notification", true)
        )

        // switch button 2
        binding.switchButton2.setChecked(HomeConfigStore.isDailyNotificationEnabled)

        // switch button 1 listener
        binding.switchButton.setOnCheckedChangeListener(TimeAlmostUpSwitchListener())

        // switch button 2 listener
        binding.switchButton2.setOnCheckedChangeListener(DailyNotificationSwitchListener())

        return binding.root
    }

    override fun isAllowedAppsFragment() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        drawerLayout.value.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        navController = NavHostFragment.findNavController(this)
    }
}
