package com.tools.transsion.belririo.view.activity

import analytics.Analytics
import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.api.PremiumApiService
import app.binding.FeedbackBaseBinding
import app.data.ApiProvider
import app.di.EntryPointAccessor
import app.resource.LayoutRes
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.network.model.req.UploadInviteCodeReqModel
import com.tools.transsion.base.util.CustomToastUtil
import common.CommonStringResources
import kotlinx.coroutines.launch

/**
 * The invite code entry that InviteFragment opens for a result: a code of at least six characters
 * is uploaded, and an accepted one ends the screen with RESULT_OK so the invite page re-queries
 * its status. A rejected code shows the server's reason and keeps the screen open.
 */
class EnterInviteCodeActivity : AppCompatActivity() {

    private var binding: FeedbackBaseBinding? = null

    private val api: PremiumApiService by lazy {
        EntryPointAccessor.fromApplication(BaseApplication.getInstance(), ApiProvider::class.java).api
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.dialog_show_input_invite_code)
        binding?.lifecycleOwner = this
        binding?.closeIcon?.setOnClickListener { finish() }
        binding?.submitText?.setOnClickListener { submit() }
    }

    private fun submit() {
        val inviteCode = binding?.contentInput?.text.toString().trim()
        if (inviteCode.length < 6) {
            CustomToastUtil.showResToast(CommonStringResources.dialog_input_invite_code_result_error_3)
            return
        }
        Analytics.get().track("entercode_click_submit")
        binding?.submitText?.isEnabled = false
        lifecycleScope.launch {
            val result = api.uploadInviteCode(UploadInviteCodeReqModel(inviteCode))
            binding?.submitText?.isEnabled = true
            val model = result.data
            if (!result.succeed || model == null) {
                result.msg?.let { CustomToastUtil.showToast(it) }
                return@launch
            }
            val message = model.convertResult()
            if (message == null) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                CustomToastUtil.showToast(message)
            }
        }
    }
}
