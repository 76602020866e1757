/*
 * Handles clicks for two kinds of popup. The type code picks the branch, and target and data are
 * cast to match it, so a mismatched pair throws ClassCastException.
 */
package app.popup

import android.view.View
import app.ui2.PopupBuilderHolder
import com.cloud.hisavana.sdk.common.athena.AthenaTracker
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO

class PopupClickListener(
        private val type: Int,
        private val data: Any?,
        private val target: Any
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // 0: confirm button of the ad popup; otherwise the action of a builder popup
            when (type) {
                0 -> {
                    val popup = target as AdPopupWindow
                    // Records the click with the tracker before the caller's callback runs.
                    AthenaTracker.C(data as AdsDTO?)
                    popup.actionCallback?.onClick(v)
                }
                else -> {
                    (data as PopupBuilderHolder.Callback?)?.onAction()
                    (target as PopupBuilderHolder).popupWindow?.dismiss()
                }
            }
        }
    }
