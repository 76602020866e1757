/*
 * Relays each onReply and onError to the helper's resultCallback as it stands at call time, and
 * drops the event when none is set.
 */
package com.elrero.feedback

class CallbackForwarder(val helper: FeedbackHelper) : FeedbackHelper.ResultCallback {

    override fun onReply(chatId: Long, hasNewReply: Boolean) {
        helper.resultCallback?.onReply(chatId, hasNewReply)
    }

    override fun onError(throwable: Exception) {
        helper.resultCallback?.onError(throwable)
    }

}
