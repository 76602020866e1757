/*
 * Dispatches on kind among unrelated result handlers, each casting target to the owner it updates
 * and returning Unit except in the pass-through branch. Some branches react to network results:
 * restoring a purchase, toggling the sign-in gift banner, decorating the navigation title with the
 * yearly price, and decrypting premium products into view-model state. Others open the privacy
 * page, confirm a finished purchase with a popup and an info refresh, forward the argument to a
 * wrapped function, or post history entries. Null arguments are ignored or skipped, except in the
 * last branch.
 */
package app.belririo.callbacks

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import app.state.TextDecoder
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.PremiumProductInfoRespModel
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.base.network.model.resp.QueryHistoryRespModel
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.network.model.resp.QueryUserSignGiftRespModel
import com.tools.transsion.base.util.AesDecryptor
import com.tools.transsion.base.util.CustomToastUtil
import com.tools.transsion.belririo.view.activity.MainActivity
import com.tools.transsion.belririo.view.activity.PremiumPhaseNewUserActivity
import com.tools.transsion.belririo.view.activity.WebViewActivity
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.NavigateUpCallback
import com.tools.transsion.belririo.view.fragment.NavigationFragment
import com.tools.transsion.belririo.view.fragment.PremiumFragment
import com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel2
import app.common.ProductCache
import app.dialog.DialogHelper
import app.history.HistoryViewModel
import com.tools.transsion.belririo.R
import app.resource.StringResources
import app.ui2.PopupBuilderHolder

/**
 * Result callback whose behaviour is selected by [kind].
 */
class ResultHandler(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val context = target as MainActivity
            // The argument is ignored; the privacy URL and title come from string resources and
            // are passed as the url and title extras.
            val url = context.getString(StringResources.privacy_link)
            val title = context.getString(StringResources.setting_item_title_privacy)
            val intent = Intent(context, WebViewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", title)
            }
            context.startActivity(intent)
            Unit
        }

        1 -> {
            val queryUser: QueryUser? = p1 as QueryUser?
            if (queryUser != null) {
                val activity = target as PremiumPhaseNewUserActivity
                // Restoration counts as successful only when the returned status equals the page's
                // pageType; the page then closes, otherwise it stays open with a failure toast. A
                // null result shows nothing.
                if (queryUser.status == activity.pageType) {
                    CustomToastUtil.showToastAbove(activity.getString(R.string.restored_successfully))
                    activity.finish()
                } else {
                    CustomToastUtil.showToastAbove(activity.getString(R.string.restoration_failed))
                }
            }
            Unit
        }

        2 -> {
            (target as Function1<Any?, Any?>).invoke(p1)
            Unit
        }

        3 -> {
            val data: QueryUserSignGiftRespModel? = p1 as QueryUserSignGiftRespModel?
            val isShow = data?.isShow?.toBoolean() ?: false
            val signList = data?.signList
            val lastItem = signList?.lastOrNull()
            val expiration = lastItem?.endTime
            // A missing or non-numeric endTime becomes 0, which is always before the current time,
            // so the banner is hidden.
            val longTime: Long = expiration?.toLongOrNull() ?: 0
            val isExpired = longTime < System.currentTimeMillis()
            val fragment = target as HomeFragment
            // The banner shows only when three things hold: data is present, isShow parses as true
            // (ignoring case), and the last sign entry's endTime in epoch milliseconds is not
            // before now. For example, an endTime of 5000 lies in the past, so the banner hides.
            if (data == null || !isShow || isExpired) {
                fragment.binding.rlBanner.visibility = View.GONE
            } else {
                fragment.binding.rlBanner.visibility = View.VISIBLE
            }
            Unit
        }

        4 -> {
            val list = p1 as List<ProductInfo>?
            if (list != null && list.isNotEmpty()) {
                val fragment = target as NavigationFragment
                val format = fragment.getString(R.string.fav_just)
                // Only the first product's price is used; with localAmountText "$9.99" the
                // highlight is "$9.99/year", which is inserted into the fav_just format. An empty
                // or null list leaves the title unchanged.
                val text = String.format(format, "${list[0].localAmountText}/year")
                val textView = fragment.binding.notVipBinding.title
                val highlight = "${list[0].localAmountText}/year"
                val color = Color.parseColor("#F2FF00")
                // Every occurrence of the price is drawn larger, bold and in the highlight color
                val spannable: SpannableString
                if (highlight.isNotEmpty()) {
                    spannable = SpannableString(text)
                    var index = text.indexOf(highlight)
                    while (index != -1) {
                        spannable.setSpan(
                            ForegroundColorSpan(color),
                            index,
                            highlight.length + index,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            AbsoluteSizeSpan(16, true),
                            index,
                            highlight.length + index,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            index,
                            highlight.length + index,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The next search starts at the end of the current match, so matches never
                        // overlap, and the loop ends when indexOf returns -1.
                        index = text.indexOf(highlight, highlight.length + index)
                    }
                } else {
                    spannable = SpannableString("")
                }
                textView.text = spannable
            }
            Unit
        }

        5 -> {
            val fragment = target as PremiumFragment
            // Loading is turned off before the success popup is shown, and premium info is
            // refreshed after it.
            fragment.premiumViewModel.isLoading.setValue(false)
            ToolLog.debug("onPurchaseComplete", "confirmGoogleOrder")
            val builder = PopupBuilderHolder.PopupBuilder()
            // The host activity must be a MainActivity, or this cast throws ClassCastException.
            builder.context = fragment.requireActivity() as MainActivity
            builder.title = fragment.getString(R.string.popup_pay_success_safe_payment)
            builder.content = fragment.getString(R.string.popup_pay_success_pay_success)
            builder.listener = NavigateUpCallback(fragment)
            val popup = builder.build()
            DialogHelper.show(popup, fragment.binding.actionText)
            fragment.premiumViewModel.refreshPremiumInfo()
            Unit
        }

        6 -> {
            val dString = p1 as String?
            dString?.let {
                val viewModel = target as PremiumProductViewModel2
                val gson = viewModel.gson
                var rModel: PremiumProductInfoRespModel? = null
                try {
                    // Decryption with SecretConstants.aesKey(), TextDecoder.decode and Gson
                    // parsing all run in one try, so a failure at any step is printed and leaves
                    // rModel null, and products is not updated.
                    val decryptedJson = AesDecryptor.decrypt(it, SecretConstants.aesKey())
                    val clear = TextDecoder.decode(decryptedJson)
                    // The view model's Gson is used when present; otherwise a new instance parses
                    // the text.
                    val result = (gson ?: Gson()).fromJson(clear, PremiumProductInfoRespModel::class.java)
                    ToolLog.debug("decryptJsonObject", "result: $result")
                    rModel = result
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                rModel?.let { model ->
                    viewModel.products.setValue(model.clientPopGoods)
                }
                // The raw string and the current time are cached for any non-null input, whether
                // or not it parsed.
                ProductCache.savePremiumProductInfo(dString)
                ProductCache.savePremiumProductUpdateTime(System.currentTimeMillis())
            }
            Unit
        }

        else -> {
            // A null model throws NullPointerException at the !! on the next line, while a null
            // list inside it is posted as an empty list.
            val model = p1 as QueryHistoryRespModel?
            val list = model!!.list ?: mutableListOf()
            (target as HistoryViewModel).historyLiveData.postValue(list)
            Unit
        }
    }

}
