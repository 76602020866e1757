/*
 * Routes several unrelated callbacks through one object. A disclaimer request builds a styled
 * dialog on a native ad view and shows it. A sync task runs the event store's clean-up and returns
 * its result. A listener-set event passes track data from target to a player listener. Every
 * method casts target first, so a target of the wrong type throws ClassCastException.
 */
package app.ads

import android.graphics.Color
import com.cloud.hisavana.sdk.api.view.AdDisclaimerView
import com.cloud.hisavana.sdk.api.view.TNativeView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.b0_2
import com.google.android.exoplayer2.source.rtsp.c_2
import com.google.android.exoplayer2.util.ListenerSet
import disclaimer.DisclaimerDialog
import disclaimer.DisclaimerText
import store.EventStore
import sync.SyncGuard

/**
 * Shared callback object; each implemented interface treats [target] as its own receiver type.
 */
class ListenerAdapter(@JvmField val target: Any) : AdDisclaimerView.DisclaimerListener, ListenerSet.Event<Any?>, c_2.a_2,
    SyncGuard.Task<Any?> {

    /**
     * The dialog is stored on the view before show() is called, so the view already holds it while
     * it is open.
     */
    override fun onDisclaimer(title: String, message: String, detail: String) {
        val nativeView = target as TNativeView
        val dialog = DisclaimerDialog(nativeView)
        dialog.title = DisclaimerText(title, Color.parseColor("#191F2B"), 16.0f)
        dialog.message = DisclaimerText(message, Color.parseColor("#92969E"), 14.0f)
        dialog.setDetail(detail)
        nativeView.disclaimerDialog = dialog
        dialog.show()
    }

    override fun execute(): Any? = (target as EventStore).cleanUp()

    override fun invoke(listener: Any?) {
        (listener as Player.Listener).onTracksChanged((target as b0_2).i.d)
    }
}
