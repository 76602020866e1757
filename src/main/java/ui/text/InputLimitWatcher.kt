/*
 * Watches the text of a redeem-code input. Each change notifies the two-way binding listener, and
 * after each change the handler's view model gets a limit hint when the text runs past six
 * characters, while its input state drops from 4 back to 1 once the text is shorter than six.
 */
package ui.text

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.MutableLiveData
import app.binding.RedeemCodeBinding
import app.resource.StringResources
import redeem.RedeemCodeViewModel

class InputLimitWatcher(
    inputListener: InverseBindingListener?,
    handler: RedeemCodeBinding.TextChangeHandler?
) : TextWatcher {
    @JvmField
    val binding: InverseBindingListener? = inputListener

    @JvmField
    val listener: BindingAdapters.TextAttrListener? = handler

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Notify two-way binding that the text changed
        binding?.onChange()
    }

    override fun afterTextChanged(editable: Editable) {
        // Nothing happens after a change when no handler was supplied; the stored listener is cast
        // back to the handler type to reach its view model.
        listener?.let {
            val viewModel: RedeemCodeViewModel = (it as RedeemCodeBinding.TextChangeHandler).viewModel
            // More than 6 characters shows the input limit hint
            if (editable.length > 6) {
                viewModel.tipMessage.setValue(viewModel.context.getString(StringResources.dialog_redeem_input_limit_desc_limit))
            }
            val inputState: MutableLiveData<Int> = viewModel.inputState
            val current = inputState.value
            // At length 7 the hint is set, at length 5 a state of 4 becomes 1, and at exactly 6
            // neither happens.
            if (current != null && current == 4 && editable.length < 6) {
                inputState.setValue(1)
            }
        }
    }
}
