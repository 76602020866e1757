/*
 * Five unrelated callback interfaces share one adapter, and each callback casts the shared owner
 * field to the type it needs. An instance therefore only works for the interface that matches what
 * it was built with. The switch callback saves the ad-block flag and rewrites the matching routing
 * rule. While the VPN is not disconnected, it also shows a reconnect dialog from the settings
 * fragment. The other callbacks rank a decoder against a format, toggle a search view's status-bar
 * spacer from insets, pass a stored value to player listeners, and copy a finished task's outcome
 * into a completion source.
 */
package app.dispatch

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.view.View
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.b0_2
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.mediacodec.e_2
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.search.SearchView
import com.suke.widget.SwitchButton
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.util.manager.VpnStatusManager
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.view.fragment.ApplyShowTracker2
import com.tools.transsion.belririo.view.fragment.DialogButtonClickListener
import com.tools.transsion.belririo.view.fragment.SettingsFragment
import app.binding.DialogBaseBinding
import app.common.HomeConfigStore
import app.belririo.callbacks.DialogActionFunction
import app.belririo.callbacks.PurchaseErrorHandler
import app.resource.LayoutRes
import app.resource.StyleRes
import com.obrevel.xray.handler.MmkvManager

/**
 * The owner is untyped, so an owner of the wrong type fails with ClassCastException inside
 * whichever callback is invoked.
 */
class CallbackAdapter(
    @JvmField val owner: Any?
) : e_2,
    ListenerSet.Event<Any?>,
    OnApplyWindowInsetsListener,
    Continuation<Any?, Any?>,
    SwitchButton.OnCheckedChangeListener {
    /**
     * The preference is written first, then the rulesets, then the dialog decision is made.
     * Because the ruleset step sits in runCatching, a failure there is swallowed and the dialog
     * step still runs.
     */
    override fun onCheckedChanged(button: SwitchButton, isChecked: Boolean) {
        HomeConfigStore.prefs.encode("key_ad_block", isChecked)
        runCatching {
            val ruleSet = MmkvManager.decodeRoutingRulesets()
            val blockRule = ruleSet?.firstOrNull { it.remarks == "\u963b\u65ad\u5e7f\u544a" }
            // If the rulesets decode to null or no remark matches, nothing is changed and the same
            // value is encoded back. A matched rule is always re-enabled, and only its outbound
            // tag follows the switch: checked gives block, unchecked gives direct.
            blockRule?.apply {
                enabled = true
                outboundTag = if (isChecked) "block" else "direct"
            }
            MmkvManager.encodeRoutingRulesets(ruleSet)
        }
        val status = VpnStatusManager.connectionUiStatus.value
        // Every status other than DISCONNECTED shows the prompt, not only a fully connected one.
        // In that case the owner must be a SettingsFragment.
        if (status != ConnectionUIStatus.DISCONNECTED) {
            val fragment = owner as SettingsFragment
            val context = fragment.requireContext()
            val listener: (DialogBaseBinding) -> Unit = ::ApplyShowTracker2
            val dialog = BindingDialog<DialogBaseBinding>(context, LayoutRes.dialog_reconnect, StyleRes.customDialogTouchOutsideDisable)
            // The back key can cancel the dialog, but touches outside it cannot.
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            dialog.setupFullScreenDialog(fragment, PurchaseErrorHandler(listener, 1))
            val binding = dialog.binding
            // The title and content views each get their own handler, and a null binding or view
            // skips that hookup without error.
            binding?.titleText?.let { ViewClickUtil.b(it, 500L, DialogButtonClickListener(dialog, 1)) }
            val binding2 = dialog.binding
            binding2?.contentText?.let {
                ViewClickUtil.b(
                    it,
                    500L,
                    DialogActionFunction(
                        dialog,
                        fragment
                    )
                )
            }
        }
    }

    /**
     * Returns 1 when the decoder supports the owner's format and 0 when it does not. Returns -1
     * only when the query throws DecoderQueryException; any other exception propagates.
     */
    override fun b(candidate: Any): Int {
        val format = owner as Format
        val decoderInfo = candidate as MediaCodecInfo
        return try { if (decoderInfo.isFormatSupported(format)) 1 else 0 } catch (_: MediaCodecUtil.DecoderQueryException) { -1 }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Insets are passed back unchanged. SearchView's own spacer update is private; its public
        // form turns the status bar spacer on when there is a top inset.
        (owner as SearchView).setStatusBarSpacerEnabled(insets.systemWindowInsetTop > 0)
        return insets
    }

    /**
     * Every listener receives the value read from the owner at the moment it is invoked.
     */
    override fun invoke(listener: Any) {
        (listener as Player.Listener).onPlayerErrorChanged((owner as b0_2).f)
    }

    /**
     * A successful task forwards its result, and a failed task with an exception forwards that
     * exception. A task that is neither leaves the source untouched, and the continuation itself
     * always yields null.
     */
    override fun then(task: Task<Any?>): Any? {
        val completionSource = owner as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            completionSource.setResult(task.result)
        } else if (task.exception != null) {
            completionSource.setException(task.exception!!)
        }
        return null
    }
}
