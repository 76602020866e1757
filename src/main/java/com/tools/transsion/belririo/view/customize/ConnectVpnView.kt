/*
 * Shows the connect button's state for the VPN: a rocket or power icon, a title, a ring or Lottie
 * animation, and a content area whose visibility follows the connection status. Callers push
 * states through updateStatus, which first cancels any running ring rotation and then sets each
 * child's image, visibility, alpha and text for that state. playConnectingAnim, playRocketAnim and
 * the hand-guide methods animate the same bound children, so their effects persist until the next
 * updateStatus resets rotation or visibility. playHandAnim shows the hand guide only while a
 * boolean in the default MMKV store is unset, and it sets that boolean on its first play.
 */
package com.tools.transsion.belririo.view.customize

import analytics.Analytics
import app.common.VpnTraffic
import animation.CubicBezierFactory

import app.resource.DrawableIds
import app.resource.LayoutRes
import app.resource.StringResources

import app.binding.ConnectStatusBaseBinding

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import app.ui2.AlphaResetListener
import app.ui2.TextAlphaResetListener

import com.airbnb.lottie.LottieDrawable
import com.tencent.mmkv.MMKV
import com.tools.transsion.base.constants.VPNConnectionStatus

import kotlinx.coroutines.delay

class ConnectVpnView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ConnectStatusBaseBinding
    private val TAG = "ConnectVpnView"

    /**
     * updateStatus sets this before changing any view; the play methods never update it.
     */
    var currentStatus = VPNConnectionStatus.PREPARING
    private var ringAnimator: ObjectAnimator? = null
    init {
        val inflater = LayoutInflater.from(context)
        // Inflates the layout with this view as parent and attaches it, so the bound children live
        // directly inside this ConstraintLayout.
        binding = DataBindingUtil.inflate(inflater, LayoutRes.view_connect_vpn, this, true)
    }

    fun updateStatus(status: VPNConnectionStatus) {
        this.currentStatus = status
        // Only the CONNECTED ring rotation is tracked. Cancelling it and zeroing the rotation
        // keeps a half-turned ring from carrying into the next state.
        ringAnimator?.let {
            it.cancel()
            binding.secondaryAnimation.rotation = 0f
        }
        ringAnimator = null
        when(status) {
            // PREPARING and CONNECTING both show the connecting text; PREPARING also resets the
            // rocket's rotation and hides the hand animation.
            VPNConnectionStatus.PREPARING -> {
                binding.apply {
                    iconImage.rotation = 0f
                    iconImage.setImageResource(DrawableIds.rocket_icon)
                    iconImage.visibility = View.VISIBLE
                    arrowIcon.visibility = View.VISIBLE
                    secondaryAnimation.visibility = View.VISIBLE
                    titleText.visibility = View.VISIBLE
                    titleText.alpha = 1f
                    titleText.text = context.getString(StringResources.connecting)
                    primaryAnimation.visibility = View.GONE
                    contentLayout.visibility = View.GONE

                }
            }
            VPNConnectionStatus.CONNECTED-> {
                Analytics.tracker().logEvent("homepage_connected_show")
                binding.apply {
                    // 恢复原始状态
                    iconImage.rotation = 0f  // 移除旋转角度
                    iconImage.setVisibility(VISIBLE)
                    iconImage.setImageResource(DrawableIds.power_icon)
                    // INVISIBLE keeps the arrow's layout space, so the icon and ring do not shift.
                    arrowIcon.visibility = View.INVISIBLE
                    secondaryAnimation.visibility = View.VISIBLE

                    // 使用动画淡出效果显示电源图标和标题
                    fadeOut(iconImage)
                    fadeOut(titleText)

                    // 设置并启动圆环旋转动画
                    secondaryAnimation.setImageResource(DrawableIds.ring)
                    // One full turn every 2000 ms with a linear interpolator and RESTART; 0° and
                    // 360° look the same, so the loop shows no jump. The animator is kept in
                    // ringAnimator so the next updateStatus can stop it.
                    val rotateAnimator = ObjectAnimator.ofFloat(secondaryAnimation, "rotation", 0f, 360f).apply {
                        duration = 2000L  // 2秒
                        repeatCount = ObjectAnimator.INFINITE
                        repeatMode = ObjectAnimator.RESTART  // 每次都重新开始
                        interpolator = LinearInterpolator()  // 线性插值器，匀速旋转
                    }
                    rotateAnimator.start()
                    ringAnimator = rotateAnimator


                    // 电源图标淡入
                    iconImage.alpha = 0f
                    // Alpha is set to 0 just before, so the first frame of this 0-to-1 animation
                    // matches the view's current state.
                    ObjectAnimator.ofFloat(iconImage, "alpha", 0f, 1f).apply {
                        duration = 120L
                        interpolator = CubicBezierFactory.create(0.41F, 0.01F, 0.54F, 0.99F)
                        addListener(AlphaResetListener(iconImage))
                        start()
                    }
                    // This is the second fadeOut on titleText. Each call resets alpha to 1,
                    // animates it to 0 over 120 ms and restores 1 at the end, so the title ends
                    // fully visible showing the stop text.
                    fadeOut(titleText)  // 直接使用 fadeOut，自动处理重置

                    titleText.text = context.getString(StringResources.stop)
                    contentLayout.visibility = View.VISIBLE
                }
            }
            // Hides the ring with INVISIBLE rather than GONE and shows the connect text at full
            // alpha; primaryAnimation is left as it was.
            VPNConnectionStatus.DISCONNECTED-> {
                binding.apply {
                    iconImage.rotation = 0f
                    iconImage.setImageResource(DrawableIds.rocket_icon)
                    iconImage.visibility = View.VISIBLE
                    arrowIcon.visibility = View.VISIBLE
                    secondaryAnimation.visibility = View.INVISIBLE
                    titleText.alpha = 1f
                    titleText.text = context.getString(StringResources.connect)
                    contentLayout.visibility = View.GONE

                }
            }
            // Leaves iconImage untouched, so a rocket tilt from playRocketAnim stays at 35° until
            // another state resets rotation to 0.
            VPNConnectionStatus.CONNECTING -> {
                binding.apply {
                    arrowIcon.visibility = View.VISIBLE
                    secondaryAnimation.visibility = View.VISIBLE
                    titleText.alpha = 1f
                    titleText.text = context.getString(StringResources.connecting)
                    contentLayout.visibility = View.GONE

                }
            }
            else -> {
                // Any other status only collapses the content area and logs the value.
                binding.contentLayout.visibility = View.GONE
                Log.i(TAG, "updateStatus:status,$status")

            }
        }

    }

    /**
     * Must be called from a coroutine because of delay. The Lottie loop and the rocket tilt start
     * at once, and the title animation starts 120 ms later.
     */
    suspend fun playConnectingAnim() {
        Analytics.tracker().logEvent("homepage_connecting_start")
        binding.secondaryAnimation.apply {
            visibility = VISIBLE
            alpha = 1f
            // Images used by connecting/data.json are loaded from the connecting/images asset
            // folder, and the INFINITE repeat count keeps the animation looping.
            imageAssetsFolder = "connecting/images"
            setAnimation("connecting/data.json")
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        playRocketAnim()
        delay(120)
        binding.titleText.apply {
            alpha = 0f

            // Despite its name, this animator raises the title's alpha from 0 to 0.5 over 320 ms.
            val fadeOut = ObjectAnimator.ofFloat(this, "alpha", 0f, 0.5f).apply {
                duration = 320L
                interpolator = CubicBezierFactory.create(0.14F, 0F, 0.13F, 1F)
                addListener(TextAlphaResetListener(binding.titleText))
            }
            fadeOut.start()
        }
    }

    fun hideHand() {
        binding.apply {
            primaryAnimation.visibility = INVISIBLE
            VpnTraffic
            // Setting the flag here makes any later playHandAnim return without showing the guide.
            MMKV.defaultMMKV().encode("has_show_hand_guide", true)
        }
    }

    fun playHandAnim() {
        VpnTraffic
        // Returns early once the flag is true. Otherwise the flag is written right after playback
        // starts, so the guide plays on the first call only.
        if (MMKV.defaultMMKV().decodeBool("has_show_hand_guide", false)) {
            return
        }
        binding.apply {
            primaryAnimation.visibility = VISIBLE
            primaryAnimation.apply {
                setAnimation("hand.json")
                playAnimation()
            }
            MMKV.defaultMMKV().encode("has_show_hand_guide", true)
        }
    }

    fun playRocketAnim() {
        binding.apply {
            iconImage.apply {
                visibility = VISIBLE
                setImageResource(DrawableIds.rocket_icon)

                // Tilts the rocket 35° over 320 ms. Nothing undoes the tilt when the animation
                // ends; only updateStatus resets it.
                val rotate = ObjectAnimator.ofFloat(this, "rotation", 0F, 35F).apply {
                    duration = 320L
                    interpolator = CubicBezierFactory.create(0.14F, 0F, 0.13F, 1F)

                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {
                            // The title switches to the connecting text as soon as the tilt
                            // starts, not when it ends.
                            binding.titleText.text = this@ConnectVpnView.context.getString(StringResources.connecting)
                        }

                        override fun onAnimationEnd(p0: Animator) {

                        }

                        override fun onAnimationCancel(p0: Animator) {

                        }

                        override fun onAnimationRepeat(p0: Animator) {

                        }

                    })
                }
                rotate.start()
            }
        }
    }

    private fun fadeOut(view: android.view.View) {
        // 重置初始状态以支持重复调用
        view.alpha = 1f

        // Alpha is reset to 1 first so that a repeated call restarts from fully visible. For
        // example, a call made while an earlier fade is at 0.4 jumps to 1 and fades out again.
        ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
            duration = 120L
            interpolator = CubicBezierFactory.create(0.14F, 0F, 0.13F, 1F)  // custom cubic bezier interpolator
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    // Restores full opacity, so the view blinks out for 120 ms and then reappears
                    // instead of staying hidden.
                    view.alpha = 1f
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }

            })
            start()
        }
    }


}
