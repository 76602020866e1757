package signgift

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.api.PremiumApiService
import app.common.SignGiftCache
import app.flow.StateViewModel
import app.resource.ColorResources
import app.resource.DrawableIds
import app.resource.StringResources
import com.tools.transsion.belririo.view.customize.SignGiftItemView.GiftStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The seven-day sign-in gift dialog of the home screen. The gift state comes from the back end
 * (repository.getUserSignGift, applied by UserCallback kind 4); signDay "0".."6" is giftStatus1..7.
 * [signState] is 1 while today's gift can be received and 2 otherwise; today's gift is received
 * once a day (recorded locally, see [isSignedLocally]) and its reward goes to [onRewardSelected].
 */
class SignGiftViewModel(val context: Context, val repository: PremiumApiService) : StateViewModel() {

    val giftStatus1 = MutableLiveData<GiftStatus>()
    val giftStatus2 = MutableLiveData<GiftStatus>()
    val giftStatus3 = MutableLiveData<GiftStatus>()
    val giftStatus4 = MutableLiveData<GiftStatus>()
    val giftStatus5 = MutableLiveData<GiftStatus>()
    val giftStatus6 = MutableLiveData<GiftStatus>()
    val giftStatus7 = MutableLiveData<GiftStatus>()

    val day0: MutableLiveData<GiftStatus> get() = giftStatus1
    val day1: MutableLiveData<GiftStatus> get() = giftStatus2
    val day2: MutableLiveData<GiftStatus> get() = giftStatus3
    val day3: MutableLiveData<GiftStatus> get() = giftStatus4
    val day4: MutableLiveData<GiftStatus> get() = giftStatus5
    val day5: MutableLiveData<GiftStatus> get() = giftStatus6
    val day6: MutableLiveData<GiftStatus> get() = giftStatus7

    val day1Status: MutableLiveData<GiftStatus> get() = giftStatus1
    val day2Status: MutableLiveData<GiftStatus> get() = giftStatus2
    val day3Status: MutableLiveData<GiftStatus> get() = giftStatus3
    val day4Status: MutableLiveData<GiftStatus> get() = giftStatus4
    val day5Status: MutableLiveData<GiftStatus> get() = giftStatus5
    val day6Status: MutableLiveData<GiftStatus> get() = giftStatus6
    val day7Status: MutableLiveData<GiftStatus> get() = giftStatus7

    val giftStatuses: List<MutableLiveData<GiftStatus>>
        get() = listOf(giftStatus1, giftStatus2, giftStatus3, giftStatus4, giftStatus5, giftStatus6, giftStatus7)

    /** 1: today's gift can be received; 2: received already or nothing to receive. Null until loaded. */
    val signState = MutableLiveData<Int>()
    val signedDays = MutableLiveData(0)

    /** Index (signDay) of today's gift. */
    var currentDayIndex = 0
    var selectedIndex = 0

    /** The content shows once a gift state has been loaded. */
    val rootVisible: LiveData<Boolean> = signState.map { it != null }
    val text: LiveData<String> = signState.map {
        context.getString(
            when {
                it == 1 -> StringResources.gift_get_it_now
                giftStatuses.getOrNull(currentDayIndex)?.value == GiftStatus.ALREADY_GET -> StringResources.gift_received_today
                else -> StringResources.gift_button_unavailable
            }
        )
    }
    val textColor: LiveData<Int> = signState.map {
        context.getColor(if (it == 1) ColorResources.white else ColorResources.white_a_60)
    }
    val background: LiveData<Drawable?> = signState.map {
        context.getDrawable(if (it == 1) DrawableIds.bg_button_sign_for_gift else DrawableIds.bg_button_sign_for_gift_disable)
    }

    /** Closes the dialog: the close icon, and after today's gift is received. */
    var closeAction: (() -> Unit)? = null
    var onDialogAction: (() -> Unit)?
        get() = closeAction
        set(value) {
            closeAction = value
        }
    var onReceived: (() -> Unit)?
        get() = closeAction
        set(value) {
            closeAction = value
        }

    /** Receives the reward of the received gift (free seconds). */
    var onRewardSelected: ((Int) -> Any?)? = null
    var onFragmentAction: ((Int) -> Any?)?
        get() = onRewardSelected
        set(value) {
            onRewardSelected = value
        }

    /** The receive step (SignInAction kind 3), run when today's gift is picked. */
    var receiveAction: (() -> Any?)? = null

    /**
     * A tap on gift item [index] (0..6), or -1 from the receive button, which stands for today's
     * gift. Only today's gift can be received.
     */
    fun selectGift(index: Int) {
        val day = if (index < 0) currentDayIndex else index
        if (day != currentDayIndex) {
            return
        }
        selectedIndex = day
        receiveAction?.invoke()
    }

    /** Marks today's gift received: locally for the day, in the day states and in [signState]. */
    class ReceiveGiftCoroutine(
        private val viewModel: SignGiftViewModel,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val day = viewModel.currentDayIndex
            markSignedLocally(day.toString())
            viewModel.giftStatuses.getOrNull(day)?.setValue(GiftStatus.ALREADY_GET)
            viewModel.signedDays.setValue(viewModel.giftStatuses.count { it.value == GiftStatus.ALREADY_GET })
            viewModel.signState.setValue(2)
        }
    }

    companion object {
        private const val KEY_SIGN_GIFT_RECEIVED = "key_sign_gift_received"

        /** Reward of each day's gift in free seconds; the seventh is the special gift. */
        val rewardList: List<Int> = listOf(30, 30, 60, 60, 60, 120, 240).map { it * 60 }

        /** Server status: "0" a later day, "1" today's gift not yet received, "2" received; others expired. */
        fun buildDayState(viewModel: SignGiftViewModel, currentDay: String?, status: String?): GiftStatus {
            return when (status) {
                "0" -> GiftStatus.FUTURE_AVAILABLE
                "1" -> if (isSignedLocally(currentDay)) GiftStatus.ALREADY_GET else GiftStatus.CURRENT_AVAILABLE
                "2" -> GiftStatus.ALREADY_GET
                else -> GiftStatus.EXPIRED
            }
        }

        /** True when gift [currentDay] was received on this device today. */
        fun isSignedLocally(currentDay: String?): Boolean {
            val day = currentDay?.toIntOrNull() ?: return false
            return SignGiftCache.store.decodeString(KEY_SIGN_GIFT_RECEIVED, "") == receipt(day)
        }

        fun markSignedLocally(currentDay: String?) {
            val day = currentDay?.toIntOrNull() ?: return
            SignGiftCache.store.encode(KEY_SIGN_GIFT_RECEIVED, receipt(day))
        }

        private fun receipt(day: Int): String =
            SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()) + ":" + day
    }
}
