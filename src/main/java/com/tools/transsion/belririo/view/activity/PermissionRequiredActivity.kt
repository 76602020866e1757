/*
 * Shows the permission-guidance screen, binding its layout to an ActionViewModel whose five
 * actions are each wired to a separate callback object. Results of activities started through
 * permissionLauncher go to PermissionResultCallback. The screen's show event and back presses are
 * reported to analytics.
 */
package com.tools.transsion.belririo.view.activity

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.binding.ViewModelBaseBinding
import app.belririo.callbacks.ActionHandler
import app.belririo.callbacks.FeedbackBackFunction
import app.belririo.callbacks.MainAdOrAlwaysOnFunction
import app.belririo.callbacks.PermissionAction
import app.belririo.callbacks.PermissionRequiredBaseActivity
import app.belririo.callbacks.PermissionResultCallback
import app.belririo.callbacks.PermissionRetryAndSplashFunction
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.viewmodel.activity.ActionViewModel
import app.resource.LayoutRes
import com.tools.transsion.base.util.StatusBarUtil

class PermissionRequiredActivity : PermissionRequiredBaseActivity() {
    private lateinit var binding: ViewModelBaseBinding
    @get:JvmName("viewModelLazy")
    private val viewModel: ActionViewModel by viewModels()

    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * run before the activity reaches STARTED. Each result is passed to a new
     * PermissionResultCallback.
     */
    @JvmField val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { PermissionResultCallback(this, 0).onActivityResult(it) }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The back event is tracked after the default back handling has run.
        super.onBackPressed()
        Analytics.AnalyticsTracker.create().track("permission_guidance_click_back")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.makeStatusBarTransparent(this)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_permission_required)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        // Adds a click effect to the header image only; other views keep their default feedback.
        ViewClickUtil.applyClickEffect(binding.headerImage)

        // Each lambda builds a new callback object on every invocation, so no state carries over
        // between clicks.
        viewModel.onSecondary = { FeedbackBackFunction(this, 0).invoke() }

        viewModel.onPrimary = { PermissionAction(this, 0).invoke() }

        viewModel.onRetry = { PermissionRetryAndSplashFunction(this, 1).invoke() }

        viewModel.onCancelled = { MainAdOrAlwaysOnFunction(this, 1).invoke() }

        viewModel.onTertiary = { ActionHandler(this, 1).invoke() }

        // Tracked on every onCreate, so recreating the activity reports the screen as shown again.
        Analytics.AnalyticsTracker.create().track("permission_guidance_show")
    }

    fun getViewModel(): ActionViewModel {
        return viewModel
    }

    companion object {
        // Java callers touch this to load the class; the value is not used.
        const val INITIAL_STATE = 0
    }
}
