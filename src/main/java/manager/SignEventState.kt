package manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.common.SignGiftCache

/**
 * Whether a sign-in event is open, which shows its entry on the home screen: the sign-in gift that
 * the back end gave (cached by SignGiftCache) is shown ("isShow" "1") and its last day has not
 * ended yet.
 */
object SignEventState {
    @JvmField
    val signEvent: LiveData<Boolean> = SignGiftCache.signGiftEvent.map { gift ->
        gift.isShow == "1" &&
            (gift.signList?.lastOrNull()?.endTime?.toLongOrNull() ?: 0L) > System.currentTimeMillis()
    }
}
