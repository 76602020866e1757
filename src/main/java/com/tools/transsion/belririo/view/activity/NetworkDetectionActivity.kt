/*
 * Shows the network detection screen from activity_network_detection, bound to a
 * LogUploadViewModel, and logs a detection_show analytics event. The view model gets three
 * callbacks, and each builds a handler around this activity when invoked. An activity-result
 * launcher sends the results of launched intents to a VpnPermissionCallback. pendingAction is a
 * settable slot for a nullable callback and is not assigned here.
 */
package com.tools.transsion.belririo.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import analytics.Analytics.AnalyticsTracker
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.viewmodel.activity.LogUploadViewModel
import app.binding.NetworkBaseBinding
import com.tools.transsion.belririo.R
import com.tools.transsion.base.util.StatusBarUtil.makeStatusBarTransparent
import app.belririo.callbacks.ConfirmActionFunction
import app.belririo.callbacks.DeferredActionFunction
import app.belririo.callbacks.NetworkDetectionBaseActivity
import app.belririo.callbacks.ScreenActionFunction
import app.belririo.callbacks.VpnPermissionCallback

class NetworkDetectionActivity : NetworkDetectionBaseActivity() {
    
    val tag2 = "NetworkDetectionActivity"
    
    lateinit var binding: NetworkBaseBinding
    
    val viewModel: LogUploadViewModel by viewModels()

    var pendingAction: (() -> Any?)? = null

    /**
     * Registration happens during construction because registerForActivityResult throws if it is
     * called after the activity reaches STARTED.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        VpnPermissionCallback(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent(this)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_network_detection)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        
        ViewClickUtil.setupBackIcon(binding.iconButton)
        // Like the next two, this lambda builds its handler only when the view model calls it, not
        // in onCreate.
        viewModel.deferredAction = { DeferredActionFunction(this, 0).invoke() }
        viewModel.confirmAction = { ConfirmActionFunction(this, 0).invoke() }
        viewModel.screenAction = { ScreenActionFunction(this, 0).invoke() }
        // This runs on every onCreate, so a configuration change that recreates the activity logs
        // the event again.
        AnalyticsTracker.getInstance().logEvent("detection_show")
    }
}
