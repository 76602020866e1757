package app.premium2

/**
 * Failure handler of a Google Pay order request: the error code and message go out on the view
 * model's event channel as one pair, without waiting for a collector.
 */
class GooglePayErrorHandler(
    private val viewModel: GooglePayViewModel,
) : (String, String) -> Unit {

    override fun invoke(code: String, msg: String) {
        viewModel.eventChannel.tryEmit(code to msg)
    }
}
