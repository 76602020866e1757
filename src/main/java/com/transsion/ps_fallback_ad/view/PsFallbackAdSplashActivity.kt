/*
 * Shows a full-screen image ad for five seconds with a skip countdown, then reports the outcome
 * through a callback looked up by an id from the launching intent. init fetches the callback,
 * loads the image with Glide, starts the timer and sets the click handlers. The timer and a
 * coroutine tied to the RESUMED state share timeReached, so a countdown that ends while the
 * activity is not resumed is reported on the next resume. Skipping and reaching the time each
 * invoke the callback and finish the activity, while tapping the image opens the url and reports a
 * click event.
 */
package com.transsion.ps_fallback_ad.view

import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.transsion.ps_fallback_ad.PSFallbackAdManager
import com.tools.transsion.belririo.R
import com.transsion.ps_fallback_ad.config.ConfigHolder
import com.transsion.ps_fallback_ad.util.CallbackManager
import com.transsion.ps_fallback_ad.util.LogUtil
import kotlinx.coroutines.launch

class PsFallbackAdSplashActivity : AppCompatActivity() {

    /**
     * Each extra is read from the launching intent on first access and is null when absent.
     */
    private val adImagePath by lazy { intent.getStringExtra("ad_image") }
    private val callbackUUID by lazy { intent.getStringExtra("callback_uuid") }
    private val url by lazy { intent.getStringExtra("url") }
    private val adType by lazy { intent.getStringExtra("adType") }
    private val adSource by lazy { intent.getStringExtra("adSource") }
    private val planId by lazy { intent.getStringExtra("planId") }
    private val planName by lazy { intent.getStringExtra("planName") }
    /**
     * Assigned in init from the callback found for callbackUUID, then invoked with ON_SKIP or
     * ON_TIME_REACHED.
     */
    lateinit var callbackAction: (PSFallbackAdManager.CallbackType) -> Unit
    /**
     * Countdown length in milliseconds; with the 1000 ms tick the label starts at "Skip 5".
     */
    val totalCountDownTime = 5000L

    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by the timer's onFinish, so a countdown that ends while the activity is paused can still
     * be reported after it resumes.
     */
    var timeReached = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useImmersiveWindow()
        setContentView(R.layout.activity_ps_fallback_ad_splash)
        init()
    }

    /**
     * Back presses are swallowed, so only the skip label or the end of the countdown closes the
     * ad.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // do nothing
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Reading the lazy property runs its initializer the first time; later resumes only read
        // the cached Unit.
        activityHasResumedOnceAnalysis
    }

    private fun init() {
        // A missing uuid is looked up as an empty string rather than as null.
        val function = CallbackManager.queryCallback(callbackUUID ?: "")
        if (function == null) {
            // callback not available, no need to show
            finish()
        } else {
            callbackAction = function
        }
        Glide.with(this).load(adImagePath).into(findViewById<ImageView>(R.id.iv_bg))

        startTimer()

        // repeatOnLifecycle reruns the block each time the activity reaches RESUMED, which covers
        // an onFinish that fired while it was in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (timeReached) {
                    callbackAction.invoke(PSFallbackAdManager.CallbackType.ON_TIME_REACHED)
                    finish()
                }
            }
        }

        findViewById<ImageView>(R.id.iv_bg).setOnClickListener(::onImageClickOpenUrl)
    }

    private fun startTimer() {
        val tv = findViewById<TextView>(R.id.tv_countdown)
        countDownTimer = object : CountDownTimer(totalCountDownTime, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the value: 4999 ms left shows "Skip 4", and anything
                // under 1000 ms shows "Skip 0".
                val seconds = (millisUntilFinished / 1000).toInt()
                tv.text = "Skip ${seconds}"
            }

            override fun onFinish() {
                timeReached = true
                // The timeout is reported here only when the activity is resumed; otherwise the
                // coroutine started in init reports it on return.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    callbackAction.invoke(PSFallbackAdManager.CallbackType.ON_TIME_REACHED)
                    finish()
                }
            }
        }.apply { start() }

        tv.setOnClickListener(::onSkipClick)
    }

    private fun onSkipClick(view: View) {
        callbackAction.invoke(PSFallbackAdManager.CallbackType.ON_SKIP)
        finish()
    }

    private fun onImageClickOpenUrl(view: View) {
        // A missing or blank url makes the tap do nothing.
        if (!url.isNullOrBlank()) {
            try {
                // The click event is reported only if startActivity does not throw; if it does
                // throw, for example when no app can handle the uri, the failure is logged and no
                // event is sent.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                val event = Analytics.Event.newEvent()
                event.addParams(adSource, "config_adsource")
                event.addParams(ConfigHolder.mediaConfig.media, "media_number")
                event.addParams(adType, "media_id")
                event.addParams("open", "ad_type")
                event.addParams(planId, "config_planid")
                event.addParams(planName, "config_planname")
                event.report("bottom_fv_ad_click")
            } catch (e: Exception) {
                LogUtil.printLog("跳转失败")
            }
        }
    }

    /**
     * Lets content draw under a transparent status bar, so the image fills the whole screen.
     */
    private fun useImmersiveWindow() {
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }


    // Reports the show event only on the first resume.
    private val activityHasResumedOnceAnalysis: Unit by lazy {
        // Sends the same parameters as the click event, but under the name bottom_ad_show_suc.
        val event = Analytics.Event.newEvent()
        event.addParams(adSource, "config_adsource")
        event.addParams(ConfigHolder.mediaConfig.media, "media_number")
        event.addParams(adType, "media_id")
        event.addParams("open", "ad_type")
        event.addParams(planId, "config_planid")
        event.addParams(planName, "config_planname")
        event.report("bottom_ad_show_suc")
    }
}
