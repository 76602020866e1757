/*
 * A single function object whose caseIndex picks one of five unrelated actions, and each case
 * casts target and the argument to the types it expects. Case 0 records when the retention dialog
 * was shown, case 1 fills the premium page once product data arrives, and case 2 preloads splash
 * ads and starts the progress timer. Case 3 forwards a dialog binding to a stored function, and
 * any other index closes the server search screen. Because of the casts, a caseIndex paired with
 * the wrong target or argument type fails with ClassCastException only when it is invoked.
 */
package app.belririo.callbacks

import ad.scene2.AllTabsNativeAd
import ad.scene2.ConnectingInterstitialAd
import ad.scene2.NodeListNativeAd
import ad.scene2.OvertimeLastResortAd
import ad.scene2.SwitchNodeInterstitialAd
import analytics.Analytics.AnalyticsTracker
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import app.binding.CountdownDialogBinding
import app.binding.CountdownDialogBinding2
import com.tools.transsion.ad_business.util.preloadScene
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.belririo.util.hideKeyboard
import com.tools.transsion.belririo.view.activity.MainActivity
import com.tools.transsion.belririo.view.activity.PremiumPhase3DailyActivity
import com.tools.transsion.belririo.view.activity.SplashActivity
import com.tools.transsion.belririo.view.fragment.ServerSearchFragment
import app.adconfig.AdPrefs
import com.tools.transsion.belririo.R

/**
 * target is the object the chosen case acts on (an activity, a fragment or a function), and
 * caseIndex is fixed at construction, so one instance always runs the same case.
 */
class MainScreenActionHandler(
    val target: Any,
    val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                p1 as CountdownDialogBinding
                val tracker = AnalyticsTracker.create()
                tracker.put(AdPrefs.abTestGroup, "group_id")
                tracker.track("retention_show")
                val currentTime = System.currentTimeMillis()
                val activity = target as MainActivity
                // The show time is stored as epoch milliseconds in the "new_user_config_name"
                // preferences, so it persists across launches.
                SharePreferenceUtil.setParam(
                    activity,
                    "new_user_config_name",
                    "new_user_normal_sale_dialog_show_time",
                    currentTime
                )
                // The flag is raised only after the time is saved, so anything observing
                // retentionShown finds the timestamp already stored.
                activity.mainViewModel.retentionShown.setValue(true)
            }
            1 -> {
                // The cast accepts null, and the isNullOrEmpty check makes a null or empty list
                // skip the whole case, which leaves the page hidden and tracks no result.
                val premiumInfo = p1 as List<ProductInfo>?
                if (!premiumInfo.isNullOrEmpty()) {
                    val a = target as PremiumPhase3DailyActivity
                    // The page becomes opaque and clickable only here, so it stays inert until a
                    // product is available; only the first product is used.
                    a.binding.rootLayout.alpha = 1f
                    a.binding.rootLayout.isClickable = true
                    a.binding.bottomLayout.visibility = View.VISIBLE
                    val productInfo = premiumInfo.first()
                    a.binding.subtitleText.text = productInfo.discount
                    // A null amount or name becomes an empty string, so format never receives
                    // null.
                    val pre = productInfo.localAmountText ?: ""
                    val unit = productInfo.name ?: ""
                    val fullText = a.getString(R.string.premium_phase3_desc).format(pre, unit)
                    val spannableString = SpannableString(fullText)

                    // indexOf finds the first match, so the highlight lands on the first place the
                    // amount text appears, for example "$4.99" in "Only $4.99 a week" gives start
                    // 5 and end 10.
                    val startIndex = fullText.indexOf(pre)
                    val endIndex = startIndex + pre.length

                    // 设置部分文字颜色
                    val colorWhite = ForegroundColorSpan(a.getColor(R.color.color_e6ffffff))
                    val colorGreen = ForegroundColorSpan(a.getColor(R.color.color_4effd2))

                    // White spans the whole text, and the green and size spans then cover only the
                    // amount range.
                    spannableString.setSpan(
                        colorWhite,
                        0,
                        fullText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        colorGreen,
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // 设置部分文字字体大小
                    val sizeSpan = RelativeSizeSpan(1.4f)
                    spannableString.setSpan(
                        sizeSpan,
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 显示
                    a.binding.footerText.text = spannableString
                    a.binding.footerText.visibility = View.VISIBLE
                    val tracker = AnalyticsTracker.create()
                    tracker.put("success", "result")
                    tracker.put(a.selfSession, "self_session")
                    tracker.track("sub_vippage_load_result")
                }
            }
            2 -> {
                // p1 is the splash duration in milliseconds that drives the progress timer.
                val delayMillis = p1 as Long
                val a = target as SplashActivity
                // Every scene is preloaded under the "app_open" trigger before the timer starts.
                a.networkLazy.value.preloadNativeAd()
                a.networkLazy.value.preloadForScene("app_open")
                preloadScene(a, ConnectingInterstitialAd.instance, "app_open")
                preloadScene(a, SwitchNodeInterstitialAd.instance, "app_open")
                preloadScene(a, AllTabsNativeAd.instance, "app_open")
                preloadScene(a, NodeListNativeAd.instance, "app_open")
                // The overtime ad is preloaded only for incentive test group 2.
                if (AdPrefs.incentiveAdAbTestGroup == 2) {
                    preloadScene(a, OvertimeLastResortAd.instance, "app_open")
                }
                // Without a binding or progress bar, the timer falls back to 1000 steps.
                val maxProgress = a.binding?.progressBar?.max ?: 1000
                // The timer is kept on the activity so later code can cancel it.
                a.timer = SplashProgressTimer(
                    delayMillis,
                    maxProgress,
                    a
                ).apply { start() }
                a.viewModel.progressState.setValue(1)
            }
            3 -> {
                // Case 3 only forwards the binding, so target must be a function taking
                // CountdownDialogBinding2.
                val binding = p1 as CountdownDialogBinding2
                (target as ((CountdownDialogBinding2) -> Unit)).invoke(binding)
            }
            else -> {
                // The keyboard is hidden before the pop so it does not stay open over the previous
                // screen; a null navController means nothing is popped.
                p1 as View
                AnalyticsTracker.create().track("region_search_back_click")
                val fragment = target as ServerSearchFragment
                fragment.hideKeyboard()
                fragment.navController?.popBackStack()
            }
        }
    }
}
