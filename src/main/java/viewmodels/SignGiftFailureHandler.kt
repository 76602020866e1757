package viewmodels

import app.resource.StringResources
import com.tools.transsion.base.util.CustomToastUtil
import signgift.SignGiftViewModel

/** A failed sign-in gift load: tells the user and closes the dialog. */
class SignGiftFailureHandler(private val viewModel: SignGiftViewModel) : (String, String) -> Unit {
    override fun invoke(code: String, msg: String) {
        CustomToastUtil.show(viewModel.context.getString(StringResources.toast_sign_gift_load_fail))
        viewModel.closeAction?.invoke()
    }
}
