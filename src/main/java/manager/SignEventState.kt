package manager

import androidx.lifecycle.MutableLiveData

/**
 * Whether a sign-in event is open, which shows its entry on the home screen.
 */
object SignEventState {
    @JvmField
    val signEvent = MutableLiveData(false)
}
