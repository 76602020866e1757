/*
 * Fades the dialog's back button in over 200 ms and stores the animator in the shared reference,
 * so that a dismiss listener holding the same reference can cancel it.
 */
package com.tools.transsion.belririo.view.fragment

import com.tools.transsion.ad_business.util.BindingDialog
import app.binding.EditInputBinding

// backButton alpha 0→1, duration=200ms
class FadeInViewAction(
    private val adHolder: BindingDialog<EditInputBinding>,
    private val animatorRef: kotlin.jvm.internal.Ref.ObjectRef<android.animation.ObjectAnimator?>
) : () -> Unit {

    override fun invoke() {
        // Alpha is set to 0 first, so the button starts hidden even before the animator runs.
        adHolder.binding?.backButton?.alpha = 0.0f
        animatorRef.element = android.animation.ObjectAnimator.ofFloat(
            adHolder.binding?.backButton, "alpha",
            0.0f, 1.0f
        )
        animatorRef.element?.duration = 200L
        animatorRef.element?.start()
    }
}
