/*
 * Sets up the sign-in dialog's binding. It clears the view model's day statuses and signed count,
 * installs its receive action and binds it. It then syncs the notification switch with preferences
 * and starts an endless loading spin. The spin animator is stored in the shared reference so that
 * a dismiss listener holding the same reference can cancel it; otherwise it keeps repeating.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import androidx.lifecycle.ViewModelLazy
import com.tools.transsion.belririo.view.customize.SignGiftItemView
import app.common.HomeConfigStore
import app.binding.SignInBinding
import app.belririo.callbacks.SignInAction
import signgift.SignGiftViewModel

// 签到弹窗初始化
class SignGiftViewInitializer(
    private val animatorRef: kotlin.jvm.internal.Ref.ObjectRef<android.animation.ObjectAnimator?>,
    private val viewModelLazy: Lazy<SignGiftViewModel>
) : (SignInBinding) -> Unit {

    override fun invoke(signGiftBinding: SignInBinding) {

        // 重置所有gift的视觉状态
        val sgViewModel = viewModelLazy.value
        // All seven days start as FUTURE_AVAILABLE and the signed count is set to zero, so any
        // state left from an earlier showing is cleared.
        sgViewModel.day1Status.setValue(SignGiftItemView.GiftStatus.FUTURE_AVAILABLE)
        sgViewModel.day2Status.setValue(SignGiftItemView.GiftStatus.FUTURE_AVAILABLE)
        sgViewModel.day3Status.setValue(SignGiftItemView.GiftStatus.FUTURE_AVAILABLE)
        sgViewModel.day4Status.setValue(SignGiftItemView.GiftStatus.FUTURE_AVAILABLE)
        sgViewModel.day5Status.setValue(SignGiftItemView.GiftStatus.FUTURE_AVAILABLE)
        sgViewModel.day6Status.setValue(SignGiftItemView.GiftStatus.FUTURE_AVAILABLE)
        sgViewModel.day7Status.setValue(SignGiftItemView.GiftStatus.FUTURE_AVAILABLE)
        sgViewModel.signedDays.setValue(0)
        sgViewModel.receiveAction = SignInAction(sgViewModel, 3)
        signGiftBinding.setViewModel(viewModelLazy.value)

        // 签到通知开关
        val prefs = HomeConfigStore.prefs
        // A missing key defaults to true. The switch is set before its listener is attached, so
        // this does not write the value back.
        val notificationEnabled = prefs.getBoolean("key_sign_gift_day_notification", true)
        signGiftBinding.switchButton.setChecked(notificationEnabled)
        val notificationSwitchListener = object : com.suke.widget.SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(
                view: com.suke.widget.SwitchButton,
                isChecked: Boolean
            ) {
                val prefs = HomeConfigStore.prefs
                // Each toggle is saved at once under the same key that was read above.
                prefs.encode("key_sign_gift_day_notification", isChecked)
            }
        }
        signGiftBinding.switchButton.setOnCheckedChangeListener(notificationSwitchListener)

        // 加载图标旋转动画 (无限循环, 1000ms)
        val loadingView = signGiftBinding.ivLoading
        val rotate = android.animation.ObjectAnimator.ofFloat(
            loadingView, "rotation",
            0.0f, 359.0f
        ).also { animator ->
            animator.repeatCount = android.animation.ValueAnimator.INFINITE
            animator.duration = 1000L
            animator.interpolator = android.view.animation.LinearInterpolator()
        }
        rotate.start()
        // Stored after start, replacing any earlier animator in the reference without cancelling
        // it.
        animatorRef.element = rotate

        Analytics.AnalyticsTracker.getInstance().track("signin_page_show")
    }
}
