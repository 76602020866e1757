package subscription

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.UserSession

/**
 * The subscription state of the main screen: whether the account is a member, following
 * UserSession's vip status ("2" is a member), and the flag MainActivity posts once it has started.
 */
class SubscriptionViewModel : ViewModel() {

    /** True while the account holds an active subscription. */
    val isSubscribed = MutableLiveData(UserSession.memberStatus.value == "2")

    /** Posted true by MainActivity once the home screen is up, so subscription offers may show. */
    val subscriptionInKeyValueSubscribes = MutableLiveData(false)

    /** Follows the vip status until the collecting coroutine is cancelled. */
    suspend fun collectSubscriptionState() {
        UserSession.memberStatus.collect { status ->
            isSubscribed.value = status == "2"
        }
    }

    fun postSubscriptionInKeyValueSubscribes(value: Boolean) {
        subscriptionInKeyValueSubscribes.postValue(value)
    }
}
