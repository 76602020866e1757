package app.tasks2

import androidx.work.impl.workers.ConstraintTrackingWorker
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
                // Library branch: a lambda of the app's own (older) ConstraintTrackingWorker build, whose
                // fields f, g, future the androidx.work 2.10.0 on the class path does not have.
                throw UnsupportedOperationException("ConstraintTrackingWorker lambda of another androidx.work build")
            }
            1 ->
                (call as FeedbackHelper.ResultCallback).onError(param as Exception)
            2 ->
                // Library branch: MaxFullscreenAdImpl.b_2 is a lambda of another AppLovin build (13.1.0 has none).
                throw UnsupportedOperationException("MaxFullscreenAdImpl.b_2 lambda of another AppLovin build")
            else -> {
                s3_2.f(call as s3_2, param as String)
            }
        }
    }

}
