/*
 * Cancels the animator held in the shared reference when the dialog is dismissed. The reference is
 * read at dismiss time, and a null element is skipped.
 */
package com.tools.transsion.belririo.view.fragment

// 弹窗关闭时停止动画
class AnimatorCancelOnDismissListener(
    private val animatorRef: kotlin.jvm.internal.Ref.ObjectRef<android.animation.ObjectAnimator?>
) : android.content.DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: android.content.DialogInterface) {
        animatorRef.element?.cancel()
    }
}
