/*
 * Callback whose behaviour is chosen by kind, and which casts target and its argument to the types
 * that kind expects, so a mismatched pair throws ClassCastException. Kind 0 forwards a
 * PermissionDialogBaseBinding to a wrapped function. Kind 1 launches InviteClickTask in the
 * InviteFragment's view lifecycle scope. Any other kind turns a selected plan type into button
 * text and a numeric button state on the PremiumFragment's view model.
 */
package com.tools.transsion.belririo.util

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.PermissionDialogBaseBinding
import app.resource.StringResources
import com.tools.transsion.belririo.view.fragment.InviteClickTask
import com.tools.transsion.belririo.view.fragment.InviteFragment
import com.tools.transsion.belririo.view.fragment.PremiumFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * kind 0: forwards the binding to the wrapped callback.
 * kind 1: runs the invite task when a view of [InviteFragment] is clicked.
 * Other kinds: updates the premium button text and state for the selected plan type.
 */
class FragmentActionHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val binding = p as PermissionDialogBaseBinding
                (target as (PermissionDialogBaseBinding) -> Unit).invoke(binding)
            }

            1 -> {
                val fragment = target as InviteFragment
                // Launching in viewLifecycleOwner's scope ties the task to the fragment's view, so
                // the task is cancelled when the view is destroyed; reading viewLifecycleOwner
                // while no view exists throws.
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    block = InviteClickTask(fragment, null) as suspend CoroutineScope.() -> Unit
                )
            }

            else -> {
                val type = p as Int?
                val fragment = target as PremiumFragment
                // A null plan type, or an isPremium value that is false or null, falls to the
                // buy-now branch with state 0.
                if (type != null && fragment.premiumViewModel.isPremium.value == true) {
                    val userType = fragment.premiumViewModel.premiumUser.value?.type?.toIntOrNull()
                    // If the stored user type is missing or not numeric, nothing is updated, so
                    // the button keeps its previous text and state.
                    if (userType != null) {
                        // Compares numeric plan ranks. For example, user type 1 with selected type
                        // 2 gives change-plan (state 3), user 2 with selected 1 gives already-have
                        // (state 2), and equal values give renewal (state 1).
                        if (userType < type) {
                            // The plan name comes from the first of the three plans, checked first
                            // to third, whose type matches; with no match the unknown-plan string
                            // is used.
                            val planName = if (fragment.premiumViewModel.firstPlan?.type == type) {
                                fragment.premiumViewModel.firstPlan?.name
                            } else if (fragment.premiumViewModel.secondPlan?.type == type) {
                                fragment.premiumViewModel.secondPlan?.name
                            } else if (fragment.premiumViewModel.thirdPlan?.type == type) {
                                fragment.premiumViewModel.thirdPlan?.name
                            } else {
                                fragment.getString(StringResources.fragment_premium_unknown)
                            }
                            fragment.premiumViewModel.buttonText.setValue(
                                fragment.getString(StringResources.fragment_premium_change_plan_to, planName)
                            )
                            fragment.premiumViewModel.buttonState.setValue(3)
                        } else if (userType > type) {
                            fragment.premiumViewModel.buttonText.setValue(
                                fragment.getString(StringResources.fragment_premium_already_have)
                            )
                            fragment.premiumViewModel.buttonState.setValue(2)
                        } else {
                            fragment.premiumViewModel.buttonText.setValue(
                                fragment.getString(StringResources.fragment_premium_renewal)
                            )
                            fragment.premiumViewModel.buttonState.setValue(1)
                        }
                    }
                } else {
                    fragment.premiumViewModel.buttonText.setValue(fragment.getString(StringResources.fragment_premium_buy_now))
                    fragment.premiumViewModel.buttonState.setValue(0)
                }
            }
        }
    }
}
