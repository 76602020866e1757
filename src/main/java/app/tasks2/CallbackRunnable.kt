package app.tasks2

import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.n_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.s3_2
import com.applovin.mediation.MaxAd
import com.google.common.util.concurrent.ListenableFuture
import com.elrero.feedback.FeedbackHelper

/**
 * type selects the branch; call and param must match that branch's casts, or ClassCastException is
 * thrown.
 */
class CallbackRunnable(
    private val type: Int,
    private val call: Any?,
    private val param: Any?,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                call as ConstraintTrackingWorker
                param as ListenableFuture<n_2.a_2>
                // Reading g and completing future both happen while holding call.f.
                synchronized(call.f) {
                    if (call.g) {
                        call.future.set(n_2.a_2.b_2())
                    } else {
                        // Otherwise future takes the outcome of param once it completes.
                        call.future.setFuture(param)
                    }
                }
            }
            1 ->
                (call as FeedbackHelper.ResultCallback).onError(param as Exception)
            2 ->
                MaxFullscreenAdImpl.b_2.b(
                    (call as MaxFullscreenAdImpl.b_2),
                    (param as MaxAd)
                )
            else -> {
                s3_2.f(call as s3_2, param as String)
            }
        }
    }

}
