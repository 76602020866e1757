package connect

/** Raised when a connection was requested from outside the home screen and has not been taken up yet. */
object ConnectState {
    @JvmField
    var isConnectPending = false
}
