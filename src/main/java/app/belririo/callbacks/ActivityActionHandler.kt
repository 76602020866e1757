/*
 * Dispatches a one-argument callback result to screen-specific handling, with the branch chosen by
 * the returnType given at construction. Each branch casts both the result and the stored activity
 * object to the types it expects, so the pair must be built to match, and a mismatched pair throws
 * ClassCastException when invoked. The branches cover restore-purchase feedback, order-failure
 * dialogs, filling the history list, the home screen's watch-ad or limit dialog, decrypting and
 * caching premium product data for two view models, and picking an enabled or disabled drawable.
 * Only the last branch returns something other than Unit.
 */
package app.belririo.callbacks

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import analytics.Analytics
import app.binding.IconBinding
import app.binding.PromptDialogBaseBinding
import app.common.AdConfig
import app.common.MultiActionLambda
import app.common.ProductCache
import app.common.UiActionLambda
import ad.config.AdConfig.Companion.getMaxWatchAdCount
import app.dialog.DialogHelper
import icons.IconLoader
import app.state.TextDecoder
import app.ui2.CallbackPopupHolder
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.base.network.model.resp.History
import com.tools.transsion.base.network.model.resp.PremiumProductInfoRespModel
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.util.AesDecryptor
import com.tools.transsion.base.util.CustomToastUtil
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.view.activity.PremiumPhase2Activity
import com.tools.transsion.belririo.view.activity.PremiumPhaseNormalActivity
import com.tools.transsion.belririo.view.fragment.AdLimitDismissListener2
import com.tools.transsion.belririo.view.fragment.BannerDismissClick
import com.tools.transsion.belririo.view.fragment.HistoryFragment
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.UpgradeAdLimitClick
import com.tools.transsion.belririo.viewmodel.activity.ActivityStateModel
import com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel
import kotlin.jvm.internal.Ref
import app.resource.DrawableIds
import app.resource.LayoutRes
import app.resource.StringResources
import app.resource.StyleRes

/**
 * activity is typed Any because the branches use it as PremiumPhase2Activity,
 * PremiumPhaseNormalActivity, HistoryFragment, HomeFragment, PremiumProductViewModel,
 * ActivityStateModel or Context.
 */
class ActivityActionHandler(
    @JvmField val activity: Any,
    @JvmField val returnType: Int
) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? = when (returnType) {
        0 -> {
            // A null QueryUser shows nothing; otherwise the restore counts as successful only when
            // its status equals the activity's premiumStatus, and only then is the screen
            // finished.
            val queryResult = result as QueryUser?
            if (queryResult != null) {
                activity as PremiumPhase2Activity
                if (queryResult.status == activity.premiumStatus) {
                    CustomToastUtil.showToastAbove(activity.getString(StringResources.restored_successfully))
                    activity.finish()
                } else {
                    CustomToastUtil.showToastAbove(activity.getString(StringResources.restoration_failed))
                }
            }
            Unit
        }
        1 -> {
            val exp = result as String?
            exp?.let {
                activity as PremiumPhaseNormalActivity
                try {
                    // Only these two exact strings open a dialog, and they differ only in the
                    // listener attached; any other string is ignored, and exceptions from building
                    // or showing the dialog are printed and swallowed.
                    if (exp == "ShowRequestFailed") {
                        val builder = CallbackPopupHolder.DialogBuilder()
                        builder.setContext(activity)
                        builder.listener = PremiumPhaseCloseListener(activity)
                        DialogHelper.show(builder.build())
                    } else if (exp == "CreateOrderFailed") {
                        val builder = CallbackPopupHolder.DialogBuilder()
                        builder.setContext(activity)
                        builder.listener = PremiumPhaseNormalCallback(activity)
                        DialogHelper.show(builder.build())
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            Unit
        }
        2 -> {
            val dataSource = result as List<History>?
            activity as HistoryFragment
            // The progress indicator is hidden for either outcome, so a null or empty list leaves
            // the empty-state layout showing, while a non-empty list replaces the adapter's data
            // and replays the layout animation.
            activity.binding.progressIndicator.hide()
            if (dataSource.isNullOrEmpty()) {
                activity.binding.layoutNoServers.visibility = View.VISIBLE
            } else {
                val adapter = activity.historyAdapter
                adapter.histories = dataSource as MutableList<History>
                adapter.notifyDataSetChanged()
                val recyclerView = activity.historyRecyclerView
                recyclerView.scheduleLayoutAnimation()
            }
            Unit
        }
        3 -> {
            val fragment = activity as HomeFragment
            // shouldShowAd is checked against the maximum watch count; true leads to the loading
            // dialog and the ad load, false to the limit dialog.
            if (AdConfig.shouldShowAd(getMaxWatchAdCount())) {
                // Ad is available: show the loading dialog and start the ad
                var loadingDialog: BindingDialog<IconBinding>? = null
                val hostActivity = fragment.activity
                // With no host activity, no dialog is created and interstitialLoader is set to null
                // below.
                if (hostActivity != null) {
                    val afterShow = UiActionLambda(2)
                    loadingDialog = BindingDialog(hostActivity, LayoutRes.dialog_ad_loading, StyleRes.customDialogDimDisable)
                    loadingDialog.setCancelable(false)
                    loadingDialog.show()
                    loadingDialog.setupFullScreenDialog(fragment, DialogCallback(afterShow, 1))
                }
                fragment.interstitialLoader = loadingDialog
                // fragment.activity is read again, so the analytics event and loadAd run only
                // while it is non-null; ad_ready records canLoadAd(), and type records whether the
                // VPN status is CONNECTED.
                val currentActivity = fragment.activity
                if (currentActivity != null) {
                    val tracker = Analytics.AnalyticsTracker.newEvent()
                    tracker.putParam(fragment.abTestViewModel.canLoadAd(), "ad_ready")
                    tracker.putParam(
                        if (MainApplication.getInstance2().vpnStatusData.value == VPNConnectionStatus.CONNECTED) "connected" else "notconect",
                        "type"
                    )
                    tracker.track("homepage_click_increase_time")
                    fragment.abTestViewModel.loadAd(currentActivity)
                }
            } else {
                // Limit reached: offer the unlock dialog instead
                val context = fragment.requireContext()
                val afterShow = MultiActionLambda(2)
                val limitDialog = BindingDialog<PromptDialogBaseBinding>(
                    context,
                    LayoutRes.dialog_watch_ad_unlock_limit,
                    StyleRes.customDialog
                )
                limitDialog.setCancelable(true)
                limitDialog.setCanceledOnTouchOutside(true)
                limitDialog.show()
                limitDialog.setupFullScreenDialog(fragment, DialogCallback(afterShow, 1))
                // The same BooleanRef instance is handed to the action button's click handler and
                // to the dismiss listener, so both work on one shared flag.
                val clicked = Ref.BooleanRef()
                // Both clickable views use a 500 ms single-click guard against repeated taps.
                limitDialog.binding?.actionButton?.let {
                    ViewClickUtil.setOnSingleClick(it, 500L, UpgradeAdLimitClick(clicked, limitDialog, fragment, context))
                }
                limitDialog.binding?.messageText?.let {
                    ViewClickUtil.setOnSingleClick(it, 500L, BannerDismissClick(limitDialog, 0))
                }
                limitDialog.setOnDismissListener(AdLimitDismissListener2(clicked))
            }
            Unit
        }
        4 -> {
            val infoEntity = result as String?
            if (infoEntity != null) {
                val viewModel = activity as PremiumProductViewModel
                // The view model's Gson is reused when present, with a new instance as the
                // fallback.
                val gson = viewModel.gson
                // resultTime stays null if decryption or parsing throws, which skips the
                // productList update but not the caching below.
                var resultTime: Any? = null
                try {
                    //对json进行解密
                    val resultString = AesDecryptor.decrypt(
                        infoEntity,
                        SecretConstants.aesKey()
                    )
                    //转对象
                    val plainDataObject = (gson ?: Gson()).fromJson(
                        TextDecoder.decode(resultString),
                        PremiumProductInfoRespModel::class.java
                    )
                    ToolLog.debug("decryptJsonObject", "result: $plainDataObject")
                    resultTime = plainDataObject
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (resultTime as PremiumProductInfoRespModel?)?.let { plainData ->
                    //产品数据
                    viewModel.productList.setValue(plainData.defaultGoodsList)
                }
                // The raw encrypted string, not the parsed model, is cached together with the
                // current time, and this happens even when parsing failed.
                ProductCache.savePremiumProductInfo(infoEntity)
                ProductCache.savePremiumProductUpdateTime(System.currentTimeMillis())
            }
            Unit
        }
        5 -> {
            val infoEntity = result as String?
            if (infoEntity != null) {
                val viewModel = activity as ActivityStateModel
                val gson = viewModel.gson
                // This follows the same decrypt-and-parse path as branch 4, but it also stores the
                // model as productInfo and chooses the list from a stored timestamp.
                val info: Any? = try {
                    //对json进行解密
                    val data = AesDecryptor.decrypt(
                        infoEntity,
                        SecretConstants.aesKey()
                    )
                    //转对象
                    val plainDataObject = (gson ?: Gson()).fromJson(
                        TextDecoder.decode(data),
                        PremiumProductInfoRespModel::class.java
                    )
                    ToolLog.debug("decryptJsonObject", "result: $plainDataObject")
                    plainDataObject
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                (info as PremiumProductInfoRespModel?)?.let { plainData ->
                    viewModel.productInfo = plainData
                    /*判断是否显示withoutTrial内的商品数据 or Normal*/
                    val showDialogTime = SharePreferenceUtil.getParam(
                        MainApplication.getInstance2(),
                        "new_user_config_name",
                        "new_user_normal_sale_dialog_show_time",
                        0L
                    ) as Long
                    // retainTime is what remains of a 7,200,000 ms window since that timestamp; a
                    // timestamp 1,000,000 ms ago gives 6,200,000 and the retain list, while one
                    // 8,000,000 ms ago gives a negative value and the normal list.
                    val retainTime = 7200000 - (System.currentTimeMillis() - showDialogTime)
                    val liveData = viewModel.productList
                    //withoutTrial
                    if (showDialogTime > 0L && retainTime > 0L) {
                        liveData.setValue(viewModel.productInfo?.retainGoodsModelList)
                    } else {//Normal
                        liveData.setValue(plainData.normalSubscribeGoodsModelList)
                    }
                }
                ProductCache.savePremiumProductInfo(infoEntity)
                ProductCache.savePremiumProductUpdateTime(System.currentTimeMillis())
            }
            Unit
        }
        else -> {
            val state = result as Int?
            val context = activity as Context
            // A state of 0 or 1 picks the enabled drawable, and null or any other value picks the
            // disabled one; this branch returns the loaded drawable instead of Unit.
            if (state == 0 || state == 1) {
                IconLoader.loadDrawable(context, DrawableIds.bg_button_sign_for_gift)
            } else {
                IconLoader.loadDrawable(context, DrawableIds.bg_button_sign_for_gift_disable)
            }
        }
    }
}
