/*
 * Builds the settings screen from a data-bound layout: it sets the title, wires row clicks and the
 * two switches, and seeds those switches from stored preferences. After the view exists it locks
 * the activity's drawer closed and stores the nav controller that handleBack pops. Each resume
 * rechecks battery optimization and shows the boost row only when the app is not exempt.
 */
package com.tools.transsion.belririo.view.fragment

import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import app.belririo.callbacks.ActivityActions
import app.belririo.callbacks.PremiumActionCallback2
import app.belririo.callbacks.ViewActionHandler
import app.belririo.callbacks.ViewStateHandler
import clicks.TitleBarClickListener
import com.tools.transsion.base.view.ViewClickUtil
import app.common.HomeConfigStore
import app.common.UserSession
import app.binding.SettingsSwitchBinding
import app.resource.LayoutRes
import app.resource.StringResources
import app.ui.BackHandlingFragment

class SettingsFragment : BackHandlingFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsSwitchBinding

    override fun isAllowedAppsFragment(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_settings, container, false, null)
        binding.titleBar.titleText.text = getString(StringResources.fragment_navigation_settings)
        binding.titleBar.backButton.setOnClickListener(TitleBarClickListener(this, 2))
        ViewClickUtil.setClickAction(ViewStateHandler(this, 4), binding.rlAlwaysOn)
        ViewClickUtil.setClickAction(ViewActionHandler(this, 3), binding.rlNotification)
        binding.firstSwitch.setEnableEffect(false)
        // Ad block only shows as on while the VIP status is "2".
        binding.firstSwitch.isChecked = HomeConfigStore.prefs.decodeBool("key_ad_block", false) &&
            UserSession.vipStatusState.value == "2"
        // Auto-connect shows off when the key was never stored.
        binding.secondSwitch.isChecked = HomeConfigStore.prefs.decodeBool("key_auto_connect", false)
        binding.firstSwitch.setOnCheckedChangeListener(AdBlockCheckedListener(this))
        binding.secondSwitch.setOnCheckedChangeListener(AutoConnectCheckedListener())
        // Auto-connect uses a constructor reference as its touch listener, while ad block uses a
        // member reference bound to this fragment.
        binding.secondSwitch.setOnTouchListener(::AutoConnectTouchListener)
        binding.firstSwitch.setOnTouchListener(this::AdBlockTouchListener)
        ViewClickUtil.setClickAction(PremiumActionCallback2(this, 2), binding.rlBoost)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (drawerLayout as DrawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        navController = NavHostFragment.findNavController(this)
    }

    private val drawerLayout by lazy(ActivityActions(this, 3))

    override fun onResume() {
        super.onResume()
        val powerManager = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        // Checked on every resume, so a change made while the screen was paused shows when it
        // returns.
        val isIgnore = powerManager.isIgnoringBatteryOptimizations(requireContext().packageName)
        if (isIgnore) {
            binding.rlBoost.visibility = View.GONE
        } else {
            binding.rlBoost.visibility = View.VISIBLE
        }
    }

    override fun handleBack() {
        // If navController is still null, back does nothing.
        navController?.popBackStack()
    }
}
