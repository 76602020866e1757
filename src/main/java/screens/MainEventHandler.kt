package screens

import com.cylerex.common.ToolLog
import com.tools.transsion.base.util.CustomToastUtil
import com.tools.transsion.belririo.R
import com.tools.transsion.belririo.view.activity.MainActivity
import com.tools.transsion.belririo.viewmodel.activity.MainViewModel

/**
 * The events of MainViewModel for the activity in [target], chosen by [kind]: 0 is MainActivity's
 * handler. A subscription bought in an earlier session is confirmed to the user; fetched daily
 * goods are only logged, the product page reads them from DailyGoodsManager.
 */
class MainEventHandler(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                when (event) {
                    is MainViewModel.UiEvent.SubscriptionRestored -> {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            CustomToastUtil.showResToast(R.string.restored_successfully)
                        }
                    }
                    is MainViewModel.UiEvent.DailyGoodsLoaded -> {
                        ToolLog.d(activity.logTag, "daily goods loaded: ${event.goods.size}")
                    }
                }
            }
        }
        return Unit
    }
}
