/*
 * Handles results and clicks for the premium, restore, home and sign-in gift screens, with kind
 * choosing the branch and the type that target must have. Kind 3 decrypts an encrypted user
 * payload, parses it, stores it through UserManager and publishes it to the purchase view model.
 * Kind 4 maps sign-in gift days onto seven day LiveData fields and a sign state, then merges
 * statuses with the cached event before saving it. Any kind above 4 installs EventHandler kind 4
 * as onSuccess on a ResultCallbacks holder.
 */
package app.belririo.callbacks

import app.common.SignGiftCache
import app.common.UserSession as UserManager
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.network.model.resp.QueryUserSignGiftRespModel
import com.tools.transsion.base.util.AesDecryptor
import com.tools.transsion.base.util.CustomToastUtil
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.view.activity.PremiumActivity
import com.tools.transsion.belririo.view.fragment.SwitchClickLambda
import com.tools.transsion.belririo.util.ForwardingCallback
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel2
import app.binding.DetectionBaseBinding as DialogShowDebugBinding
import network.ResponseParser
import app.state.ResultCallbacks
import app.premium2.PremiumViewModel
import com.tools.transsion.belririo.R
import app.resource.LayoutRes
import signgift.SignGiftViewModel

/**
 * Each instance is tied to one target and kind. A target or non-null arg of the wrong type makes
 * the `as` cast throw ClassCastException.
 */
class UserCallback(private val target: Any?, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val user = arg as QueryUser?
                if (user != null) {
                    val activity = target as PremiumActivity
                    // Restore succeeds only when status equals the activity's sourceCode. A null user shows
                    // no toast.
                    if (user.status == activity.sourceCode) {
                        CustomToastUtil.show(activity.getString(R.string.restored_successfully))
                        // The activity closes only on success; after the failure toast it stays
                        // open.
                        activity.finish()
                    } else {
                        CustomToastUtil.show(activity.getString(R.string.restoration_failed))
                    }
                }
            }
            // Kind 1 ignores arg and just calls target as a no-argument function.
            1 -> (target as Function0<*>).invoke()
            2 -> {
                val fragment = target as HomeFragment
                val hostActivity = fragment.requireActivity()
                val afterShow = ClickIgnoreCallback(2)
                val dialog = BindingDialog<DialogShowDebugBinding>(
                    hostActivity,
                    LayoutRes.dialog_show_debug,
                    R.style.customDialogTouchOutsideDisable
                )
                // Back can dismiss the dialog, but touches outside it cannot.
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                dialog.setupFullScreenDialog(fragment, ForwardingCallback(afterShow))
                // Listeners are attached only to binding views that exist, and each one gets a 500
                // ms interval through setOnSingleClickListener.
                val cancelView = dialog.binding?.titleText
                if (cancelView != null) {
                    ViewClickUtil.setOnSingleClickListener(cancelView, 500L, DialogCallback(dialog, 3))
                }
                val confirmView = dialog.binding?.resultText
                if (confirmView != null) {
                    ViewClickUtil.setOnSingleClickListener(confirmView, 500L, SwitchClickLambda(dialog, fragment, 1))
                }
            }
            3 -> {
                val encrypted = arg as String
                val viewModel = target as PremiumPurchaseViewModel2
                // If the view model's gson is null, a new Gson is created for this parse.
                val gson = viewModel.gson
                var user: QueryUser? = null
                try {
                    // Decryption, extraction and parsing share one try block. Any Exception leaves
                    // user null, so nothing is saved or published and only the stack trace is
                    // printed.
                    val decrypted = AesDecryptor.decrypt(encrypted, SecretConstants.aesKey())
                    val parsed = (gson ?: Gson()).fromJson(ResponseParser.extractJson(decrypted), QueryUser::class.java)
                    ToolLog.d("decryptJsonObject", "result: $parsed")
                    user = parsed
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (user != null) {
                    // Only a non-null parsed user is saved through UserManager, and it is saved
                    // before userResult is set.
                    UserManager.saveUser(user)
                    viewModel.userResult.setValue(user)
                }
            }
            4 -> {
                val model = arg as QueryUserSignGiftRespModel
                val currentDay = model.currentDay
                val viewModel = target as SignGiftViewModel
                // A null or non-numeric currentDay gives index 0; for example, "3" gives 3 and "x"
                // gives 0.
                viewModel.currentDayIndex = currentDay?.toIntOrNull() ?: 0
                var todayStatus: String? = null
                val signList = model.signList
                if (signList != null) {
                    for (item in signList) {
                        // If several items share currentDay, the last one's status wins; with no
                        // match, todayStatus stays null.
                        if (currentDay == item.signDay) {
                            todayStatus = item.status
                        }
                        // Only signDay values "0" to "6" update a day field. Other values are
                        // skipped, and days missing from the list are not set here.
                        when (item.signDay) {
                            "0" -> viewModel.day0.setValue(SignGiftViewModel.buildDayState(viewModel, currentDay, item.status))
                            "1" -> viewModel.day1.setValue(SignGiftViewModel.buildDayState(viewModel, currentDay, item.status))
                            "2" -> viewModel.day2.setValue(SignGiftViewModel.buildDayState(viewModel, currentDay, item.status))
                            "3" -> viewModel.day3.setValue(SignGiftViewModel.buildDayState(viewModel, currentDay, item.status))
                            "4" -> viewModel.day4.setValue(SignGiftViewModel.buildDayState(viewModel, currentDay, item.status))
                            "5" -> viewModel.day5.setValue(SignGiftViewModel.buildDayState(viewModel, currentDay, item.status))
                            "6" -> viewModel.day6.setValue(SignGiftViewModel.buildDayState(viewModel, currentDay, item.status))
                        }
                    }
                }
                val signState = viewModel.signState
                // signState is 1 only when today's status is "1" and isSignedLocally(currentDay)
                // is false. Every other case gives 2, including no matching item. For example,
                // status "1" not signed locally gives 1, and status "2" gives 2.
                if (todayStatus == "1") {
                    if (SignGiftViewModel.isSignedLocally(currentDay)) {
                        signState.setValue(2)
                    } else {
                        signState.setValue(1)
                    }
                } else {
                    signState.setValue(2)
                }
                // Keep days already marked signed in the cached result
                val cached = SignGiftCache.signGiftEvent.value
                // The merge runs after the day fields and signState have been set. It only changes
                // the model that gets cached, not the states that were just published.
                if (cached != null) {
                    val newList = model.signList
                    if (newList != null) {
                        for (item in newList) {
                            val signDay = item.signDay
                            val status = item.status
                            val cachedItem = cached.signList?.firstOrNull { it.signDay == signDay }
                            // Example: a new day "2" item with status "1" whose first cached day
                            // "2" item has status "2" is saved as "2". Every other pairing keeps
                            // the new status.
                            if (status == "1" && cachedItem != null && cachedItem.status == "2") {
                                item.status = "2"
                            }
                        }
                    }
                }
                // The model, with any merged statuses, replaces the cached event. It is also saved
                // when no cached event existed.
                SignGiftCache.saveSignGiftEvent(model)
            }
            else -> (arg as ResultCallbacks<Any?>).onSuccess = EventHandler(target as PremiumViewModel, 4)
        }
    }
}
