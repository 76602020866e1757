/*
 * When the sign-in dialog is dismissed, clears the fragment's showing flag so the dialog can be
 * shown again, cancels any animator in the shared reference, and logs a close event.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics

// 签到弹窗关闭：重置显示标记并停止动画
class HomeDialogDismissListener(
    private val homeFragment: HomeFragment,
    private val animatorRef: kotlin.jvm.internal.Ref.ObjectRef<android.animation.ObjectAnimator?>
) : android.content.DialogInterface.OnDismissListener {

    override fun onDismiss(di: android.content.DialogInterface) {
        homeFragment.isSignInDialogShowing = false
        val anim = animatorRef.element
        anim?.cancel()

        Analytics.AnalyticsTracker.getInstance().track("signin_page_click_close")
    }
}
