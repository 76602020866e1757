/*
 * Runs one job chosen by taskType and casts context to the type that job needs, so a context of
 * the wrong type throws ClassCastException when run() executes. Type 1 decrypts the cached premium
 * product info and, if it has old-user goods, shows a countdown offer dialog with prices, a buy
 * button, a close button and a timer tied to the dialog's dismissal. Type 4 stores one ad as a
 * JSON list through a content resolver update and only logs failures. The other types pass context
 * to a method on its own class.
 */
package app.premium.phase

import android.content.ContentValues
import android.graphics.Paint
import app.binding.CountdownDialogBinding
import app.common.ProductCache
import ad.util.AppContextHolder
import app.belririo.callbacks.ResultMapper
import app.belririo.callbacks.CountdownDialogTimer
import app.belririo.callbacks.DialogActionFunction
import app.belririo.callbacks.DismissDialogAction
import app.belririo.callbacks.OrderActionFunction
import app.belririo.callbacks.PremiumPhaseDismissListener
import app.belririo.callbacks.UiActionHandler
import app.resource.LayoutRes
import app.log.ExceptionLogHelper
import com.tools.transsion.belririo.R
import app.util.JsonTextUtil
import com.applovin.impl.sdk.j_2
import com.applovin.impl.y3_2
import com.cloud.hisavana.sdk.AdDbQuery
import com.cloud.hisavana.sdk.AdLogger
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO
import com.cloud.sdk.commonutil.gsonutil.GsonUtil
import com.cloud.sdk.commonutil.util.TextFormatter
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.PremiumProductInfoRespModel
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.util.AesDecryptor
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.view.activity.PremiumPhaseNormalActivity
import com.tools.transsion.belririo.view.fragment.FunctionObserver
import java.text.ParseException

class PremiumPhaseTask(@JvmField val context: Any?, @JvmField val taskType: Int) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> (context as AdConfigManager).refresh()
            1 -> {
                val storedProductInfo = ProductCache.getPremiumProductInfo()
                // An empty cache means no dialog is shown.
                if (storedProductInfo.length != 0) {
                    val gson = Gson()
                    var productInfo: PremiumProductInfoRespModel? = null
                    // The cached product info is stored encrypted
                    try {
                        // Decrypts, normalizes the JSON text, then parses it. Any failure along
                        // the way is printed and leaves productInfo null, so no dialog appears.
                        val result = gson.fromJson(JsonTextUtil.normalize(AesDecryptor.decrypt(storedProductInfo, SecretConstants.aesKey())), PremiumProductInfoRespModel::class.java)
                        ToolLog.debug("decryptJsonObject", "result: $result")
                        productInfo = result
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (productInfo != null) {
                        val oldUserGoodsModelList = productInfo.oldUserGoodsModelList
                        // Only the first old-user goods entry is offered, and a null or empty list
                        // skips the dialog.
                        if (oldUserGoodsModelList != null && oldUserGoodsModelList.isNotEmpty()) {
                            // context must be a PremiumPhaseNormalActivity for this job.
                            val activity = context as PremiumPhaseNormalActivity
                            val afterShowAction = ResultMapper(activity, 0)
                            val dialog = BindingDialog<CountdownDialogBinding>(activity, LayoutRes.dialog_show_notmissout, R.style.customDialog)
                            // The dialog can be closed with back but not by tapping outside it.
                            dialog.setCancelable(true)
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.show()
                            // Setup runs after show() and receives an action built from the
                            // activity.
                            dialog.setupCenteredDialog(activity, UiActionHandler(afterShowAction, 1))
                            val userGoodsModel = oldUserGoodsModelList.first()
                            try {
                                // For example, localAmountText "9.99" and description "month" give
                                // "9.99/month", and the "/month" part is passed to sizeSpan with
                                // size 16.
                                val goodsAmountText = String.format("%s/%s", userGoodsModel.localAmountText, userGoodsModel.description)
                                (dialog.binding as CountdownDialogBinding?)?.tvPrice?.text = TextFormatter.sizeSpan(16, goodsAmountText, "/" + userGoodsModel.description)
                                (dialog.binding as CountdownDialogBinding?)?.tvOriginalPrice?.let {
                                    it.text = String.format("%s/%s", userGoodsModel.underlineLocalAmount, userGoodsModel.description)
                                    // ORing in the strike-through flag keeps the paint's other
                                    // flags.
                                    it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                }
                                val localAmount = userGoodsModel.localAmount
                                // The daily price needs both an amount and a unit. For example,
                                // localAmount "29.99" with goodsUnit 30 is formatted to two
                                // decimals as "1.00".
                                if (!localAmount.isNullOrEmpty() && userGoodsModel.goodsUnit != null) {
                                    val formatData = String.format(activity.getString(R.string.fav_day), "", String.format("%.2f", userGoodsModel.localAmount!!.toFloat() / userGoodsModel.goodsUnit!!))
                                    (dialog.binding as CountdownDialogBinding?)?.tvDailyPrice?.text = formatData
                                }
                                (dialog.binding as CountdownDialogBinding?)?.lifecycleOwner?.let {
                                    // Subscribes to renew-order results for the lifetime of the
                                    // binding's lifecycle owner. With no owner set, nothing is
                                    // observed.
                                    activity.getViewModel().renewOrderResult.observe(it, FunctionObserver<PremiumOrderRespModel?>(DialogActionFunction(0, activity, dialog)::invoke))
                                }
                                (dialog.binding as CountdownDialogBinding?)?.tvBuy?.let {
                                    // Registered with a 500 ms throttle interval. The buy action
                                    // receives the chosen goods item.
                                    ViewClickUtil.setThrottledClickListener(it, 500L, OrderActionFunction(0, userGoodsModel, activity))
                                }
                                (dialog.binding as CountdownDialogBinding?)?.ivClose?.let {
                                    ViewClickUtil.setThrottledClickListener(it, 500L, DismissDialogAction(dialog, 0))
                                }
                            } catch (e: ParseException) {
                                // Only ParseException is caught here. After it, the timer below is
                                // still started and the dismiss listener is still set.
                                e.printStackTrace()
                            }
                            // The timer starts after the content is bound, and the dismiss
                            // listener receives both the dialog and this timer.
                            val countDownTimer = CountdownDialogTimer(dialog)
                            countDownTimer.start()
                            dialog.setOnDismissListener(PremiumPhaseDismissListener(dialog, countDownTimer))
                        }
                    }
                }
            }

            2 -> j_2.i(context as j_2)
            3 -> y3_2.t(context as y3_2)
            4 -> {
                // Wraps the single ad in a list so the stored JSON is an array.
                val adsList = mutableListOf(context as AdsDTO)
                val contentValues = ContentValues().apply {
                    put("AdsData", GsonUtil.toJson(adsList))
                }
                try {
                    // Updates with no selection or arguments, so which rows change is left to the
                    // provider behind CONTENT_URI.
                    AppContextHolder.getContext().contentResolver.update(
                        AdDbQuery.CONTENT_URI,
                        contentValues,
                        null,
                        null
                    )
                } catch (e: Exception) {
                    // Failures are logged with an "updateShowTimes " prefix and are not rethrown,
                    // so run() still completes.
                    val tag = AdLogger.get()
                    ExceptionLogHelper.logError(e, StringBuilder("updateShowTimes "), tag, "AdDbHelper")
                }
            }
            else -> (context as com.google.android.material.timepicker.c_2).i()
        }
    }
}
