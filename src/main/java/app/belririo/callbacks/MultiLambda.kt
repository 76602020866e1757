/*
 * MultiLambda is a one-argument callback whose integer id selects one of four unrelated
 * behaviours. Each behaviour casts the stored target and the incoming value to the types that
 * branch expects. The largest branch reacts to VPN connection status changes on MainActivity. It
 * reports how long a connection attempt took and reports a successful connect. It starts the
 * shared ConnectionTimerManager timers once, and on the day's first connection it may show a
 * promotion dialog to returning users, built from decrypted product data. The day's connection
 * counter is checked before it is incremented at the end, and that order decides which connection
 * counts as the first.
 */
package app.belririo.callbacks

import ad.config.AdConfig
import analytics.Analytics
import android.net.ConnectivityManager
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.lifecycle.lifecycleScope
import app.binding.CountdownDialogBinding2 as DialogShowPromotionBinding
import app.binding.PromptDialogBaseBinding
import cloudconfig.CloudConfigCache
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.base.network.model.resp.PremiumProductInfoRespModel
import com.tools.transsion.base.util.AesDecryptor
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.view.activity.MainActivity
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.viewmodel.activity.PremiumCheckoutViewModel
import app.common.ConnectionTimerManager
import app.common.DelayedTimerStart
import app.common.NotificationTimer
import app.common.PeriodSampleTimer
import app.common.ProductCache
import app.common.TrafficTimer
import app.common.UserSession
import core.Base64Utils
import app.state.ResultCallbacks
import app.adapter.PremiumActionHandler as ProductClickAction
import prefs.SharedPrefsHelper
import com.tools.transsion.belririo.R
import app.resource.LayoutRes
import app.activity.ConnectionPoolEvictor
import app.belririo.callbacks.CountdownTimer as PromotionCountDown
import app.belririo.callbacks.DialogActionFunction1 as PremotionDialogCompatAdapter
import app.belririo.callbacks.MultiActionFunction1 as AdResultAdapter
import app.belririo.callbacks.MultiActionFunction12 as TermsClickAction
import app.belririo.callbacks.OrderActionFunction1 as CloseDialogAction
import app.belririo.callbacks.ResultHandler as PrivacyClickAction
import screens.MainCallbacks
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The id fixes the expected types: 0 needs a MainActivity target and a VPNConnectionStatus value,
 * 1 a function target and a PromptDialogBaseBinding, and 2 a HomeFragment and a Boolean. Any other
 * id needs a PremiumCheckoutViewModel target and a ResultCallbacks value, whose onSuccess is
 * replaced by one that hands the result string to TimerAndDecryptHandler with id 2. A mismatch
 * fails with a ClassCastException at the cast.
 */
class MultiLambda(
    @JvmField val target: Any?,
    @JvmField val id: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                // A null status matches neither timing check nor any case of the when below, so it
                // only produces the debug log.
                val connectionStatus = value as VPNConnectionStatus?
                val activity = target as MainActivity
                // A connectStartTime of -1 means no attempt is being timed. The reported time is
                // now minus the start, so a start 3000 ms ago is sent as 3000 under "time" with
                // type "success".
                if (connectionStatus == VPNConnectionStatus.CONNECTED && activity.connectViewModel.connectStartTime != -1L) {
                    val builder = Analytics.Builder.create()
                    builder.put(activity.connectViewModel.leftTime, "lefttime")
                    builder.put("success", "type")
                    builder.put(System.currentTimeMillis() - activity.connectViewModel.connectStartTime, "time")
                    builder.send("homepage_connecting_time_spend")
                    // Both markers return to -1 so a later status callback for the same attempt is
                    // not reported a second time.
                    activity.connectViewModel.connectStartTime = -1L
                    activity.connectViewModel.connectAttemptTime = -1L
                } else if (connectionStatus == VPNConnectionStatus.DISCONNECTED && activity.connectViewModel.connectStartTime != -1L) {
                    val builder1 = Analytics.Builder.create()
                    builder1.put(activity.connectViewModel.leftTime, "lefttime")
                    builder1.put("fail", "type")
                    builder1.put(System.currentTimeMillis() - activity.connectViewModel.connectStartTime, "time")
                    builder1.send("homepage_connecting_time_spend")
                    activity.connectViewModel.connectStartTime = -1L
                    activity.connectViewModel.connectAttemptTime = -1L
                }
                ToolLog.debug("connectionStatus", "Connection status: " + connectionStatus)
                when (connectionStatus) {
                    VPNConnectionStatus.CONNECTED -> {
                        // A connectType of 0 means there is nothing to report. A value of 1 is
                        // sent as "success" and any other non-zero value as "ad_success". It is
                        // reset to 0 afterwards, so each connect is reported once.
                        if (activity.connectViewModel.connectType != 0) {
                            val n: Int
                            // The "always" field is 1 when the stored always-on flag is set and 2
                            // otherwise.
                            if (ProductCache.productStore.decodeBool("key_isalwayson", false)) {
                                n = 1
                            } else {
                                n = 2
                            }
                            val builder2 = Analytics.Builder.create()
                            builder2.put(if (activity.connectViewModel.connectType != 1) "ad_success" else "success", "type")
                            builder2.put(n, "always")
                            builder2.send("homepage_connecting_success")
                            activity.connectViewModel.connectType = 0
                        }
                        // This runs on the activity's lifecycle scope, so it is cancelled if the
                        // activity is destroyed before it finishes.
                        activity.lifecycleScope.launch { ConnectionPoolEvictor().run() }
                        val mainViewModel = activity.mainViewModel
                        // Handed to NotificationTimer. Invoking it calls updateRelativeLoading
                        // only when that property is non-null; otherwise it does nothing.
                        val onTimeEnd: () -> Unit = { mainViewModel.updateRelativeLoading?.invoke() }
                        // The timers are started only once while they are running
                        if (ConnectionTimerManager.timeoutTimer == null) {
                            val intRef: Ref.IntRef = Ref.IntRef()
                            AdConfig.getInstance()
                            // The stored value is multiplied by 60 into intRef, so a value of 10
                            // gives 600. A negative product falls back to 600.
                            val notificationMinutes = SharedPrefsHelper.getValue(10, BaseAdApplication.appContext, "ad_config_sp_name", "connection_notification_time", "null cannot be cast to non-null type kotlin.Int") as Int
                            ToolLog.info("getNotificationTimePastTime", notificationMinutes.toString())
                            intRef.element = notificationMinutes * 60
                            if (intRef.element < 0) {
                                intRef.element = 600
                            }
                            val timeSampler = ConnectionTimerManager.owner
                            // The samples are cleared and collection is turned off under the
                            // owner's lock, so other code synchronising on the same owner cannot
                            // see a half-reset state.
                            synchronized(timeSampler) {
                                timeSampler.samples.clear()
                                timeSampler.collecting = false
                            }
                            ConnectionTimerManager.remainingTime.setValue(0L)
                            val notificationTimer = NotificationTimer(onTimeEnd, intRef)
                            // The timer is stored before it starts, so the null check above skips
                            // this whole block on later CONNECTED callbacks.
                            ConnectionTimerManager.timeoutTimer = notificationTimer
                            notificationTimer.start()
                            // The retry and poll timers are each created only when missing,
                            // independently of each other.
                            if (ConnectionTimerManager.retryTimer == null) {
                                val trafficTimer = TrafficTimer(Long.MAX_VALUE, 10000L)
                                ConnectionTimerManager.retryTimer = trafficTimer
                                trafficTimer.start()
                            }
                            if (ConnectionTimerManager.pollTimer == null) {
                                // The timer is assigned here, and DelayedTimerStart is then
                                // launched in the application scope instead of the activity's
                                // scope.
                                ConnectionTimerManager.pollTimer = PeriodSampleTimer(Long.MAX_VALUE, 120000L)
                                BaseApplication.getInstance().appScope.launch { DelayedTimerStart.run() }
                            }
                        }
                        val promotionConfig = activity.logTag
                        if (UserSession.canShowPromotion()) {
                            val date = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
                            val countKey = "log_connect_count_" + date
                            // The day's count is read before the increment at the end of this
                            // branch, so only the first connection of a day sees 0. For example,
                            // the first connect passes with 0 and raises the count to 1; the
                            // second connect sees 1 and is skipped.
                            if (ProductCache.productStore.getInt(countKey, 0) < 1) {
                                // Stays true when the network state cannot be read
                                var hasInternet = true
                                // Any exception while reading connectivity is swallowed and leaves
                                // hasInternet true. A missing active network or missing
                                // capabilities sets it to false.
                                try {
                                    val connectivityManager = BaseApplication.getInstance().getSystemService("connectivity") as ConnectivityManager
                                    val activeNetwork = connectivityManager.activeNetwork
                                    if (activeNetwork != null) {
                                        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                                        if (networkCapabilities != null) {
                                            hasInternet = networkCapabilities.hasCapability(12)
                                        } else {
                                            hasInternet = false
                                        }
                                    } else {
                                        hasInternet = false
                                    }
                                } catch (e: Exception) {
                                }
                                // A VIP status of "2" excludes the user from the promotion.
                                if (hasInternet && UserSession.vipStatusState.value != "2") {
                                    ToolLog.debug(promotionConfig, "促销弹窗 isFirstInApp= " + MainApplication.getInstance().isFirstInApp + ", new=" + CloudConfigCache.getBooleanConf("new_promotion", false) + ", old=" + CloudConfigCache.getBooleanConf("old_promotion", false))
                                    val shownCount = SharePreferenceUtil.getParam(activity, "new_user_config_name", "key_show_promotion_dialog_count", 0)
                                    // A stored shown-count of 2 or more stops the dialog here.
                                    if (shownCount as Int >= 2) {
                                        ToolLog.debug(promotionConfig, "超过2次上限，促销弹窗不展示")
                                    } else if (!MainApplication.getInstance().isFirstInApp && CloudConfigCache.getBooleanConf("old_promotion", false)) {
                                        ToolLog.debug(promotionConfig, "老用户促销弹窗")
                                        val productInfo = ProductCache.getPremiumProductInfo()
                                        if (productInfo.length != 0) {
                                            val gson = activity.gson
                                            var decoded: Any? = null
                                            try {
                                                // The stored product info is AES-decrypted,
                                                // Base64-decoded and then parsed as JSON. Any
                                                // exception leaves decoded null, and no dialog is
                                                // shown.
                                                val decrypted = AesDecryptor.decrypt(productInfo, SecretConstants.aesKey())
                                                // A fresh Gson is used when the activity has none.
                                                val result: Any? = (gson ?: Gson()).fromJson(Base64Utils.decode(decrypted), PremiumProductInfoRespModel::class.java)
                                                ToolLog.debug("decryptJsonObject", "result: " + result)
                                                decoded = result
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                            val model = decoded as PremiumProductInfoRespModel?
                                            if (model != null) {
                                                val promotionPopGoods = model.promotionPopGoods
                                                // A missing or empty goods list shows nothing;
                                                // otherwise only the first entry fills the dialog.
                                                if (promotionPopGoods != null && !promotionPopGoods.isEmpty()) {
                                                    val afterShow = AdResultAdapter(activity, 0)
                                                    val dialog = BindingDialog<DialogShowPromotionBinding>(activity, LayoutRes.dialog_show_promotion, R.style.customDialog)
                                                    dialog.setCancelable(true)
                                                    dialog.setCanceledOnTouchOutside(false)
                                                    dialog.show()
                                                    // The centring setup runs after show(), and the
                                                    // binding views are filled after that.
                                                    dialog.setupCenteredDialog(activity, MainCallbacks(afterShow, 3))
                                                    val info = promotionPopGoods.first()
                                                    try {
                                                        val localAmount = info.localAmount
                                                        if (localAmount != null && localAmount.length != 0 && info.goodsUnit != null) {
                                                            // The price is localAmount divided by goodsUnit, to
                                                            // two decimals. For example, "700" and 7 give
                                                            // "100.00", which formatPrice shows as "USD 100.00"
                                                            // for currency USD.
                                                            val formattedPrice = String.format("%.2f", info.localAmount!!.toFloat() / info.goodsUnit!!)
                                                            val textView = dialog.binding?.tvPrice
                                                            if (textView != null) {
                                                                textView.text = activity.formatPrice(info.currency ?: "", formattedPrice)
                                                            }
                                                            val textView2 = dialog.binding?.tvPriceDesc
                                                            if (textView2 != null) {
                                                                // The format string is filled with the amount text
                                                                // and the unit count.
                                                                textView2.text = String.format(activity.getString(R.string.fav_pkr_7_3), info.localAmountText ?: "", info.goodsUnit.toString())
                                                            }
                                                        }
                                                        val lifecycleOwner = dialog.binding?.lifecycleOwner
                                                        if (lifecycleOwner != null) {
                                                            // The observer is tied to the dialog binding's
                                                            // lifecycle owner, so it stops receiving purchase
                                                            // events once that owner is destroyed.
                                                            val purchaseEvent = activity.mainViewModel.purchaseEvent
                                                            val onPurchase = PremotionDialogCompatAdapter(activity, dialog, 0)
                                                            purchaseEvent.observe(lifecycleOwner) { onPurchase.invoke(it) }
                                                        }
                                                        val buyView = dialog.binding?.tvBuy
                                                        if (buyView != null) {
                                                            // Clicks are debounced by 500 ms. The handler
                                                            // receives the chosen goods entry and the activity.
                                                            ViewClickUtil.setDebounceClick(buyView, 500L, ProductClickAction(1, info, activity))
                                                        }
                                                        val terms = SpannableString(activity.getString(R.string.terms_of_service))
                                                        // The underline covers the whole label, from index 0
                                                        // to its length.
                                                        terms.setSpan(UnderlineSpan(), 0, activity.getString(R.string.terms_of_service).length, 0)
                                                        val textView3 = dialog.binding?.tvTerms
                                                        if (textView3 != null) {
                                                            textView3.text = terms
                                                        }
                                                        val privacy = SpannableString(activity.getString(R.string.setting_item_title_privacy))
                                                        privacy.setSpan(UnderlineSpan(), 0, activity.getString(R.string.setting_item_title_privacy).length, 0)
                                                        val textView4 = dialog.binding?.tvPrivacy
                                                        if (textView4 != null) {
                                                            textView4.text = privacy
                                                        }
                                                        val termsView = dialog.binding?.tvTerms
                                                        if (termsView != null) {
                                                            ViewClickUtil.setDebounceClick(termsView, 500L, TermsClickAction(activity, 0))
                                                        }
                                                        val closeView = dialog.binding?.ivClose
                                                        if (closeView != null) {
                                                            ViewClickUtil.setDebounceClick(closeView, 500L, CloseDialogAction(dialog, 0))
                                                        }
                                                        val privacyView = dialog.binding?.tvPrivacy
                                                        if (privacyView != null) {
                                                            ViewClickUtil.setDebounceClick(privacyView, 500L, PrivacyClickAction(activity, 0))
                                                        }
                                                    } catch (e: ParseException) {
                                                        e.printStackTrace()
                                                    }
                                                    // The countdown starts only after the views are set
                                                    // up. The dismiss listener receives both the dialog
                                                    // and the countdown.
                                                    val countDown = PromotionCountDown(dialog)
                                                    countDown.start()
                                                    dialog.setOnDismissListener(PromotionDismissListener(dialog, countDown))
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    ToolLog.debug(promotionConfig, "非当日首次连接，促销弹窗不展示")
                                }
                            } else {
                                ToolLog.debug(promotionConfig, "非当日首次连接，促销弹窗不展示")
                            }
                        } else {
                            ToolLog.debug(promotionConfig, "非当日首次连接，促销弹窗不展示")
                        }
                        // Counts the connections of the current day
                        val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
                        val connectCountKey = "log_connect_count_" + today
                        val productStore = ProductCache.productStore
                        // The count is incremented on every CONNECTED callback, whether or not a
                        // dialog was considered. The key ends in the local date in yyyyMMdd form,
                        // so each day starts from 0.
                        productStore.putInt(connectCountKey, productStore.getInt(connectCountKey, 0) + 1)
                    }
                    VPNConnectionStatus.DISCONNECTED -> {
                        // A disconnect launches the same ConnectionPoolEvictor work. Other
                        // statuses do nothing.
                        activity.lifecycleScope.launch { ConnectionPoolEvictor().run() }
                    }
                    else -> {
                    }
                }
            }
            1 -> {
                // The binding is passed unchanged to the target function.
                val actionCode = value as PromptDialogBaseBinding
                (target as Function1<PromptDialogBaseBinding, Any?>).invoke(actionCode)
            }
            2 -> {
                // Only a true value triggers the check; false or null is ignored.
                val showDialog = value as Boolean?
                if (showDialog == true) {
                    (target as HomeFragment).checkNewUserSaleDialog()
                }
            }
            else -> {
                (value as ResultCallbacks<String>).onSuccess = { TimerAndDecryptHandler(target as PremiumCheckoutViewModel, 2).invoke(it) }
            }
        }
    }
}

// The per-unit price with its currency code before it, as the price line of the promotion dialog shows it.
private fun MainActivity.formatPrice(currency: String, price: String): CharSequence = "$currency $price"
