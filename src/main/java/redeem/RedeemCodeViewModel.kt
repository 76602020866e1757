package redeem

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.api.PremiumApiService
import app.belririo.callbacks.DispatchingFunction
import app.belririo.callbacks.NavigationActionHandler
import app.belririo.callbacks.ResultMapper
import app.belririo.callbacks.UiActionFunction
import app.belririo.callbacks.ViewStateHandler
import app.flow.StateViewModel
import app.resource.StringResources
import app.state.handleResult
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.base.network.model.req.UploadRedeemCodeReqModel
import com.tools.transsion.belririo.view.fragment.SettingsActionHandler
import kotlinx.coroutines.Job

/**
 * The redeem-code dialog. [state] is 1 while the code is entered, 3 after a successful redeem and
 * 4 after a failed one or an over-long code; [codeError] holds the text shown under the input.
 * The other texts, colours and drawables follow [state].
 */
class RedeemCodeViewModel(val repository: PremiumApiService) : StateViewModel() {

    val context: Context
        get() = BaseAdApplication.appContext

    val state = MutableLiveData(1)
    val redeemState: MutableLiveData<Int> get() = state
    val inputState: MutableLiveData<Int> get() = state

    val codeInput = MutableLiveData("")
    val redeemCode: MutableLiveData<String> get() = codeInput

    val codeError = MutableLiveData(context.getString(StringResources.dialog_redeem_input_limit_desc_normal))
    val message: MutableLiveData<String> get() = codeError
    val tipMessage: MutableLiveData<String> get() = codeError
    val limitDesc: MutableLiveData<String> get() = codeError

    val cancelText = MutableLiveData(context.getString(StringResources.dialog_network_not_connect_cancel))

    val titleText: LiveData<Any?> = state.map { SettingsActionHandler(this, 2).invoke(it) }
    val confirmText: LiveData<Any?> = state.map { DispatchingFunction(this, 3).invoke(it) }
    val iconDrawable: LiveData<Any?> = state.map { NavigationActionHandler(this, 3).invoke(it) }
    val confirmTextColor: LiveData<Any?> = state.map { ResultMapper(this, 4).invoke(it) }
    val backgroundDrawable: LiveData<Any?> = state.map { UiActionFunction(this, 5).invoke(it) }
    val confirmEnabled: LiveData<Boolean> = codeInput.map { !it.isNullOrBlank() }

    var confirmJob: Job? = null
    var redeemJob: Job?
        get() = confirmJob
        set(value) {
            confirmJob = value
        }

    var confirmAction: (() -> Unit)? = null
    var cancelAction: (() -> Unit)? = null
    var onRedeemSuccess: (() -> Unit)? = null

    /** An edit of the code leaves a failed state, so the dialog can be confirmed again. */
    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (state.value == 4 && (s?.length ?: 0) <= 6) {
            state.value = 1
            codeError.value = context.getString(StringResources.dialog_redeem_input_limit_desc_normal)
        }
    }

    /** Sends the entered code; the result sets [state] and [codeError] (see ViewStateHandler). */
    suspend fun confirmRedeemCode() {
        val result = repository.redeemCode(UploadRedeemCodeReqModel(codeInput.value))
        handleResult(result) { ViewStateHandler(this@RedeemCodeViewModel, 5).invoke(this) }
    }
}
