/*
 * Routes a dialog button click to one of three actions picked by the kind code. Kind 0 opens the
 * system settings screen from the network detection activity. Kind 1 opens a test web view with
 * the URL typed into the dialog. Any other kind submits an invite code. Each branch casts target
 * and the dialog's binding to the types its own screen uses, so a handler built with a mismatched
 * kind and target fails with a cast exception at click time. The dialog is dismissed only after an
 * action has started; on invalid input it stays open.
 */
package app.belririo.callbacks

import analytics.Analytics
import android.content.Intent
import android.view.View
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.util.CustomToastUtil
import com.tools.transsion.belririo.view.activity.NetworkDetectionActivity
import com.tools.transsion.belririo.view.activity.WebViewActivity
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.InviteFragment
import common.CommonStringResources
import app.common.HomeConfigStore
import app.binding.InputDialogBaseBinding
import app.binding.FeedbackBaseBinding as InviteFragmentEnterInviteCodeDialogBinding
import invite.uploadInviteCodeCoroutine
import coroutine.launchRequest

// Click handler for the buttons of several dialogs; kind selects which dialog it serves.
class DialogClickHandler(private val dialog: BindingDialog<*>, private val target: Any, private val kind: Int) : ((View) -> Unit) {
    /**
     * Fixes kind to 0, so the activity becomes the target of the settings branch.
     */
    constructor(activity: NetworkDetectionActivity, dialog: BindingDialog<*>) : this(dialog, activity, 0)

    override fun invoke(v: View) {
        when (kind) {
            0 -> {
                (target as NetworkDetectionActivity).startActivity(Intent("android.settings.SETTINGS"))
                dialog.dismiss()
            }
            1 -> {
                val text: String = (dialog.binding as InputDialogBaseBinding?)?.contentInput?.text.toString()
                if (text.isNotBlank()) {
                    // The entered text is saved under the debug web view key before the launch,
                    // and whitespace-only input neither saves nor closes the dialog.
                    HomeConfigStore.prefs.putString("key_last_debug_webview_url", text)
                    val frag = target as HomeFragment
                    val it = Intent(frag.getActivity(), WebViewActivity::class.java)
                    it.putExtra("url", text)
                    it.putExtra("title", "Test WebView")
                    frag.startActivity(it)
                    dialog.dismiss()
                }
            }
            else -> {
                val editText: InviteFragmentEnterInviteCodeDialogBinding? = dialog.binding as InviteFragmentEnterInviteCodeDialogBinding?
                val inviteCode = editText?.contentInput?.text.toString().trim()
                // The code is trimmed before checking, so it must keep at least 6 characters after
                // trimming; for example "  abc12 " trims to 5 characters and gets the error toast
                // instead.
                if (inviteCode.isNotBlank() && inviteCode.length >= 6) {
                    Analytics.get().track("entercode_click_submit")
                    val fragment = target as InviteFragment
                    val vm = fragment.viewModel
                    // The upload runs as a coroutine on the fragment's view model, so the dialog
                    // closes at once without waiting for the server result.
                    vm.launchRequest(true) { vm.uploadInviteCodeCoroutine(inviteCode) }
                    dialog.dismiss()
                } else {
                    CustomToastUtil.showResToast(CommonStringResources.dialog_input_invite_code_result_error_3)
                }
            }
        }
    }
}
