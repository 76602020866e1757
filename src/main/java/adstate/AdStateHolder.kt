package adstate

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * View model of the native ad layouts: [loading] is true until the ad is bound, and the loading
 * placeholder is [visible] as long as it is.
 */
class AdStateHolder {

    class LoadingState : MutableLiveData<Boolean>(true) {
        /** Sets the value on the main thread, posting it there from any other. */
        fun set(loading: Boolean) {
            if (Looper.myLooper() == Looper.getMainLooper()) value = loading else postValue(loading)
        }
    }

    @JvmField
    val loading = LoadingState()

    @JvmField
    val isLoading: MutableLiveData<Boolean> = loading

    @JvmField
    val visible: LiveData<Boolean> = loading
}
