/*
 * On a true result, asks the feedback helper to check for a new reply, with the answer forwarded
 * back to that same helper; false is ignored.
 */
package app.feedback.hooks

import app.feedback.state.ActivityStateMonitor
import com.elrero.feedback.CallbackForwarder
import com.elrero.feedback.FeedbackHelper

class FeedbackResultListener(val feedback: FeedbackHelper) : ActivityStateMonitor.FeedbackCallback {
    override fun onResult(result: Boolean) {
        if (result) {
            feedback.checkNewReply(CallbackForwarder(feedback))
        }
    }
}
