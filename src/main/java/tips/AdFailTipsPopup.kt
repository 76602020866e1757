package tips

import android.app.Activity
import app.dialog.DialogModel

/**
 * The "oops, the ad failed" tips popup of the home screen: the activity it shows over and the
 * popup once built, so that its cancel button can close it.
 */
class AdFailTipsPopup {
    lateinit var context: Activity

    var popupWindow: DialogModel? = null
}
