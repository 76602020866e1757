/*
 * Bundles six UI callbacks behind one Function1, chosen by kind, with target cast to whatever each
 * branch needs. Kind 0 opens system settings, 1 completes the splash progress, 2 shows the sign-in
 * gift dialog, 3 reloads servers, and 4 sets a navigation success handler. Any other kind loads a
 * redeem-code input background for an error type and returns what IconLoader.load returns.
 */
package app.belririo.callbacks

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import analytics.Analytics
import app.base.ViewModelLaunch
import icons.IconLoader
import ui.ActivityRunnable
import app.resource.DrawableIds
import app.resource.LayoutRes
import app.resource.StyleRes
import app.rewards.LoadSignGiftLambda
import redeem.RedeemCodeViewModel
import signgift.SignGiftViewModel
import app.servers.BackAdListener
import app.state.ResultCallbacks
import com.tornetra.common.bean.TAdErrorCode
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.belririo.view.activity.MainActivity
import com.tools.transsion.belririo.view.activity.NonGpSplashActivity
import com.tools.transsion.belririo.view.fragment.HomeDialogDismissListener
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.ServersFragment
import com.tools.transsion.belririo.view.fragment.SignGiftViewInitializer
import com.tools.transsion.belririo.viewmodel.activity.PremiumNewUserViewModel
import kotlin.jvm.internal.Ref

class UiActionFunction(
    private val target: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as View
                val context = target as MainActivity
                val intent = Intent(Settings.ACTION_SETTINGS)
                context.startActivity(intent)
            }

            1 -> {
                p1 as TAdErrorCode?
                val activity = target as NonGpSplashActivity
                // Cancel the timer, jump the bar to its max, then post ActivityRunnable kind 1 on
                // the bar so it runs later on the UI thread. If binding is null, nothing is set or
                // posted.
                activity.timer?.cancel()
                val binding = activity.binding
                binding?.progressBar?.progress =
                    binding?.progressBar?.max ?: 0 // Set progress to max
                activity.binding?.progressBar?.post(ActivityRunnable(activity, 1))
                Unit
            }

            2 -> {
                p1 as View
                val context = target as HomeFragment
                // The flag stops repeated taps from stacking dialogs and is set before the dialog
                // shows. The analytics event below is still sent on every tap.
                if (!context.isSignInDialogShowing) {
                    context.isSignInDialogShowing = true
                    val vmLazy = context.viewModels<SignGiftViewModel>()
                    // One mutable holder is shared by SignGiftViewInitializer and
                    // HomeDialogDismissListener, so both see the same animator reference.
                    val dialogRef = Ref.ObjectRef<ObjectAnimator?>()
                    val activity = context.requireActivity()
                    val afterShow = SignGiftViewInitializer(dialogRef, vmLazy)
                    val giftDialog = BindingDialog<ViewDataBinding>(
                        activity,
                        LayoutRes.dialog_sing_gift,
                        StyleRes.customDialog
                    )
                    giftDialog.setCancelable(true)
                    giftDialog.setCanceledOnTouchOutside(false)
                    giftDialog.show()
                    giftDialog.setupFullScreenDialog(context, DialogCallback(afterShow, 1))
                    giftDialog.setOnDismissListener(
                        HomeDialogDismissListener(
                            context,
                            dialogRef
                        )
                    )

                    // The view model's dialog and fragment actions are assigned before the load is
                    // launched, so its results have somewhere to go.
                    vmLazy.value.onDialogAction = DialogBoundAction(giftDialog, 2)
                    vmLazy.value.onFragmentAction = ActionDispatcher(context, 4)
                    val vm = vmLazy.value
                    ViewModelLaunch.launch(vm, false, LoadSignGiftLambda(vm, null), 7)
                }
                Analytics.create().send("signin_icon_click")
                Unit
            }

            3 -> {
                val context = target as ServersFragment
                p1 as View
                // Comparing with false means a null loading value blocks the reload, just as an
                // ongoing load does.
                if (context.serverViewModel.loading.value == false) {
                    val viewModel = context.serverViewModel
                    ViewModelLaunch.launch(viewModel, false, { BackAdListener(viewModel)() }, 7)
                }
                Unit
            }

            4 -> {
                val viewModel = target as PremiumNewUserViewModel
                (p1 as ResultCallbacks<Any?>).onSuccess = NavigationActionHandler(viewModel, 2)
                Unit
            }

            else -> {
                val viewModel = target as RedeemCodeViewModel
                val errorType = p1 as Int?
                if (errorType == 4) {
                    IconLoader.load(
                        viewModel.context,
                        DrawableIds.bg_input_redeem_code_error
                    )
                } else {
                    IconLoader.load(
                        viewModel.context,
                        DrawableIds.bg_input_redeem_code_normal
                    )
                }
            }
        }
    }
}
