/*
 * Shows a screen built from the activity_grant_vpn_permission layout and bound to a
 * TitleBarViewModel. It hands that view model two callbacks, each of which runs a handler built
 * around this activity. binding must be assigned by setContentView before any other use of it.
 */
package com.tools.transsion.belririo.view.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.viewmodel.activity.TitleBarViewModel
import app.binding.TitleBarBaseBinding
import com.tools.transsion.belririo.R
import com.tools.transsion.base.util.StatusBarUtil.makeStatusBarTransparent
import app.belririo.callbacks.ClickActionHandler2
import app.belririo.callbacks.GrantPermissionFunction
import app.belririo.callbacks.InjectableBaseActivity

class GrantVpnPermissionActivity : InjectableBaseActivity() {
    lateinit var binding: TitleBarBaseBinding
    private val viewModel: TitleBarViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent(this)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_grant_vpn_permission
            )
        // Setting the lifecycle owner lets LiveData expressions in the layout update while this
        // activity is active.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        ViewClickUtil.setupBackIcon(binding.backIcon)
        // Each call of this lambda builds a fresh handler from this activity and 0, so no handler
        // instance is kept between calls.
        viewModel.grantPermissionAction = { GrantPermissionFunction(this, 0).invoke() }
        viewModel.clickAction = { ClickActionHandler2(this, 0).invoke() }
    }
}
