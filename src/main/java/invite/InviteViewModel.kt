package invite

import androidx.lifecycle.MutableLiveData as D_2
import app.api.PremiumApiService
import app.flow.StateViewModel
import app.state.handleResult

class InviteViewModel(val repository: PremiumApiService) : StateViewModel() {
    val inviteCount = D_2(0)
    val inviting = D_2(false)
    val maskedCode = D_2("******")
    val credits = D_2("0")
    val points = D_2("0")
    val loading4 = D_2(false)

    var onSuccess: (() -> Unit)? = null
    var onFailure: (() -> Unit)? = null
    var onFinished: (() -> Unit)? = null

    fun loadInviteStatus(fromActivity: Boolean) {
        // Returns when loading is true or unset; only an explicit false lets a load start.
        if (loading.value != false) return
        launchWithLoading(this, fromActivity, {
            // Same request as the first call in fetchInviteDetailCoroutine, but
            // LoadInviteStatusCallback handles the result.
            val result = repository.fetchGooglePayToken()
            handleResult(
                result,
                LoadInviteStatusCallback(fromActivity, this@InviteViewModel)
            )
        })
    }
}
