/*
 * Shows the screen for disabling other VPNs through data binding and passes three activity-bound
 * actions to its view model. The view model triggers the actions from the layout, and the activity
 * supplies what each action does.
 */
package com.tools.transsion.belririo.view.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.activity.BaseActivity
import app.activity.makeStatusBarTransparent
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.viewmodel.activity.DisableOtherVpnViewModel
import app.binding.TitleBarBinding
import com.tools.transsion.belririo.R
import app.belririo.callbacks.DisableVpnFunction
import app.belririo.callbacks.InjectableActivity
import app.belririo.callbacks.LazyProvider
import app.belririo.callbacks.RetryVpnConnectFunction

class DisableOtherVpnActivity : InjectableActivity() {
    val viewModel: DisableOtherVpnViewModel by viewModels()
    lateinit var binding: TitleBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent()
        binding = DataBindingUtil.setContentView<TitleBarBinding>(this, R.layout.activity_disable_other_vpn)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        ViewClickUtil.setBackClick(binding.backButton)

        // The three callbacks are set again on every onCreate, so after the activity is recreated
        // they refer to the new activity. Each call builds a fresh helper from this activity and
        // 0.
        viewModel.protectVpnCallback = { LazyProvider(this, 0).invoke() }
        viewModel.disableVpnCallback = { DisableVpnFunction(this, 0).invoke() }
        viewModel.retryConnectCallback = { RetryVpnConnectFunction(this, 0).invoke() }
    }

    companion object {
        const val NONE = 0
    }
}
