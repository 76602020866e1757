/*
 * Bundles several callbacks in one object, and each one casts target to the type it needs.
 * Cancellation is forwarded to a fragment special-effects operation. A deferred Crashlytics native
 * component is stored in the proxy once it becomes available. A disclaimer request shows a styled
 * dialog for an ad holder's view. A listener-set event passes one field of target to both loading
 * callbacks. A diagnosis completion is handed on with target as its callback.
 */
package app.process

import android.graphics.Color
import android.util.Log
import androidx.core.os.CancellationSignal
import androidx.fragment.app.SpecialEffectsController
import com.aliyun.sls.android.network_diagnosis.INetworkDiagnosis
import com.aliyun.sls.android.network_diagnosis.NetworkDiagnosisFeature
import com.cloud.hisavana.sdk.AdViewHolder
import com.cloud.hisavana.sdk.api.view.AdDisclaimerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.b0_2
import com.google.android.exoplayer2.util.ListenerSet
import disclaimer.DisclaimerDialog
import disclaimer.DisclaimerText
import inject.DeferredValue
import app.inject.ValueProvider

/**
 * Shared callback object; each implemented interface treats [target] as its own receiver type.
 */
class ProcessListenerAdapter(@JvmField val target: Any) : DeferredValue.Handler<Any?>, CancellationSignal.OnCancelListener,
    INetworkDiagnosis.Callback2, AdDisclaimerView.DisclaimerListener, ListenerSet.Event<Any?> {

    override fun onCancel() {
        (target as SpecialEffectsController.Operation).a()
    }

    /**
     * The debug line is written only when the FirebaseCrashlytics tag is loggable at DEBUG. The
     * component is taken from the provider and set on availableComponent either way.
     */
    override fun onAvailable(provider: ValueProvider<Any?>) {
        val proxy = target as NativeComponentProxy
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        val component = provider.get() as NativeComponent
        proxy.availableComponent.set(component)
    }

    /**
     * The title uses #191F2B at 16f and the message #92969E at 14f. The dialog is stored on the
     * holder before it is shown.
     */
    override fun onDisclaimer(title: String, message: String, detail: String) {
        val holder = target as AdViewHolder
        val dialog = DisclaimerDialog(holder.adView)
        dialog.title = DisclaimerText(title, Color.parseColor("#191F2B"), 16.0f)
        dialog.message = DisclaimerText(message, Color.parseColor("#92969E"), 14.0f)
        dialog.setDetail(detail)
        holder.disclaimerDialog = dialog
        dialog.show()
    }

    /**
     * The same value goes to onLoadingChanged and onIsLoadingChanged, so listeners that implement
     * either one receive it.
     */
    override fun invoke(listener: Any?) {
        val playerListener = listener as Player.Listener
        val playbackInfo = target as b0_2
        playerListener.onLoadingChanged(playbackInfo.g)
        playerListener.onIsLoadingChanged(playbackInfo.g)
    }

    /**
     * A target that is not an INetworkDiagnosis.Callback2 throws ClassCastException here, before
     * the response is passed on.
     */
    override fun onComplete(response: INetworkDiagnosis.Response) {
        NetworkDiagnosisFeature.b(target as INetworkDiagnosis.Callback2, response)
    }
}
