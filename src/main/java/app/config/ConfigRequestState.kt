package app.config

/** Whether a cloud ad-config request is on its way, so that no second one starts meanwhile. */
object ConfigRequestState {
    @Volatile
    @JvmStatic
    var isRequesting: Boolean = false
}
