package screens

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The pay page shown inside MainActivity: its title and the actions of its close and retry buttons.
 */
class PayWebviewViewModel : ViewModel() {
    val title = MutableLiveData<String?>()
    var onClose: (() -> Unit)? = null
    var onReload: (() -> Unit)? = null
}
