package invite

import androidx.lifecycle.MutableLiveData
import app.api.PremiumApiService
import app.flow.StateViewModel
import app.state.handleResult
import android.content.Intent
import androidx.lifecycle.LiveData
import app.common.UserSession
import app.resource.StringResources
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.network.model.resp.UploadInviteCodeRespModel

class InviteViewModel(val repository: PremiumApiService) : StateViewModel() {
    @JvmField val inviteCount = MutableLiveData(0)
    @JvmField val inviting = MutableLiveData(false)
    @JvmField val maskedCode = MutableLiveData("******")
    @JvmField val credits = MutableLiveData("0")
    val points = MutableLiveData("0")
    // Read by the invite page's binding (InviteRewardBinding): the code shown, whether the detail has loaded,
    // and the two buttons' actions, which the fragment sets.
    @JvmField val inviteCode = MutableLiveData("")
    @JvmField val loaded = MutableLiveData(false)
    @JvmField var onPrimaryClick: (() -> Unit)? = null
    @JvmField var onSecondaryClick: (() -> Unit)? = null
    val loading4 = MutableLiveData(false)
    /** The cached invite detail's status as a number (1: open); set by [queryInviteDetail]. */
    val inviteStatus = MutableLiveData(0)

    /**
     * Called after an invite code upload: error code (0 for success), message, raw result and the
     * response, whose addTime the screen shows as the reward.
     */
    var onSuccess: ((Int, String?, String?, UploadInviteCodeRespModel?) -> Unit)? = null
    var onFailure: (() -> Unit)? = null
    var onFinished: (() -> Unit)? = null

    /** The same value as [loading], under the name InviteFragment observes. */
    val isLoading: LiveData<Boolean>
        get() = loadingState

    var showLoading: Boolean
        get() = loadingState.value == true
        set(value) {
            loadingState.value = value
        }

    /** Fetches the invite detail and the user again, as after a code was entered. */
    fun queryAgainStatusByClickHint() {
        launchWithLoading { fetchInviteDetailCoroutine() }
    }

    /** The share sheet returned: the invite status is refreshed without the loading view. */
    fun onActivityResultCallback(data: Intent?) {
        loadInviteStatus(false)
    }

    /**
     * Copies the cached invite detail into the values the page binds; a blank code shows as six
     * asterisks.
     */
    fun queryInviteDetail() {
        val detail = UserSession.inviteDetailState.value
        inviteCount.value = detail.inviteCount?.toIntOrNull() ?: 0
        maskedCode.value = if (detail.inviteCode.isNullOrBlank()) "******" else detail.inviteCode
        credits.value = detail.rewardDay ?: "0"
        points.value = UserSession.getSubExpiredData().value ?: "0"
        inviting.value = loading4.value == true
        inviteStatus.value = detail.inviteStatus?.toIntOrNull() ?: 0
        inviteCode.value = detail.inviteCode ?: ""
        loaded.value = true
    }

    /**
     * Builds the text share of the invite link and code and hands it to [launch]; nothing is
     * shared while the share URL is blank.
     */
    fun shareInviteCode(launch: (Intent) -> Unit) {
        val detail = UserSession.inviteDetailState.value
        val shareUrl = detail.shareUrl
        if (shareUrl.isNullOrBlank()) return
        val text = BaseApplication.getInstance().getString(
            StringResources.fragment_invite_share_link_template, shareUrl, detail.inviteCode
        )
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        launch(Intent.createChooser(intent, null))
    }

    fun loadInviteStatus(fromActivity: Boolean) {
        // Returns when loading is true or unset; only an explicit false lets a load start.
        if (loading.value != false) return
        launchWithLoading(fromActivity) {
            // Same request as the first call in fetchInviteDetailCoroutine, but
            // LoadInviteStatusCallback handles the result.
            val result = repository.fetchGooglePayToken()
            handleResult(
                result,
                LoadInviteStatusCallback(fromActivity, this@InviteViewModel)
            )
        }
    }
}
