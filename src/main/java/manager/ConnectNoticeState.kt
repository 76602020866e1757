package manager

import androidx.lifecycle.MutableLiveData

/**
 * Notices the connect flow raises on the home screen: [timeoutNotice] when a connect attempt timed
 * out (offer another node), [slowNotice] when connecting is slow (offer to reconnect).
 */
object ConnectNoticeState {
    @JvmField
    val timeoutNotice = MutableLiveData(false)

    @JvmField
    val slowNotice = MutableLiveData(false)
}
