/*
 * Prepares Open Measurement support for ads. It turns an ad's verification entries into script
 * resources and performs one-time OMID activation against the application context.
 * createVerificationScripts filters entries by URL validity, caps the result and fails fast on
 * incomplete vendor data. activate checks and sets a shared activation flag, then wires device,
 * display, HDMI audio, screen and activity-lifecycle observers into the OMID library's internal
 * objects.
 */
package com.cloud.hisavana.sdk

import android.app.ActivityManager
import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import android.text.TextUtils
import android.view.WindowManager
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO
import com.iab.omid.library.hisavana.adsession.OutputDeviceStatus
import com.iab.omid.library.hisavana.adsession.e_2
import com.iab.omid.library.hisavana.internal.a_2
import com.iab.omid.library.hisavana.internal.b_2
import com.iab.omid.library.hisavana.internal.g_2
import com.iab.omid.library.hisavana.internal.i_2
import com.iab.omid.library.hisavana.internal.j_2
import com.iab.omid.library.hisavana.internal.k_2
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL

object OmSdkManager {
    /**
     * Exposed to Java callers as a plain static field, and volatile so a value written on one
     * thread is seen by reads on other threads.
     */
    @JvmField
    @Volatile
    var omidPartnerName = ""

    object OmSdkSetup {
        // Builds at most 5 verification script resources from the ad's OMID data.
        @JvmStatic
        @Throws(MalformedURLException::class)
        fun createVerificationScripts(adsDTO: AdsDTO?): ArrayList<e_2?> {
            val verifications: ArrayList<e_2?> = ArrayList<e_2?>()
            // A null ad or a missing verification list yields an empty list rather than an
            // exception.
            if (adsDTO == null || adsDTO.omIdVerifications == null) {
                return verifications
            }
            adsDTO.omIdVerifications?.forEach { omIdVerification ->
                if (!UrlUtils.UrlValidator.isValidUrl(omIdVerification?.url)) {
                    AdLogger.getLogger().w("OmSdk", "omid data.vendorUrl is not valid")
                    // Entries with invalid URLs are skipped and never count toward the cap.
                    return@forEach
                }
                // Checked before adding, so with seven valid entries the first five are kept and
                // the sixth causes an early return that ignores the rest.
                if (verifications.size >= 5) {
                    AdLogger.getLogger().w("OmSdk", "omid verification scripts num is bigger than 5")
                    return verifications
                }

                val url = omIdVerification?.url
                // Null or empty parameters build a script without vendor key.
                val verificationScript: e_2?
                verificationScript =
                    if (omIdVerification != null && omIdVerification.verification_parameters.isNullOrEmpty()) {
                        //no vendorKey, no VerificationParams
                        e_2(
                            null,
                            URL(url),
                            null
                        )
                    } else {
                        //have vendorKey, have VerificationParams
                        val vendorKey = omIdVerification?.vendorKey
                        // Built before the key and parameter checks, so a malformed URL surfaces
                        // as MalformedURLException first.
                        val resourceUrl = URL(url)
                        val verificationParameters = omIdVerification?.verification_parameters
                        // Parameters are present on this branch, so a missing vendor key aborts
                        // the whole call with an exception instead of skipping the entry.
                        if (TextUtils.isEmpty(vendorKey)) {
                            throw IllegalArgumentException("VendorKey is null or empty")
                        }
                        if (TextUtils.isEmpty(verificationParameters)) {
                            throw IllegalArgumentException("VerificationParameters is null or empty")
                        }
                        e_2(
                            vendorKey,
                            resourceUrl,
                            verificationParameters
                        )
                    }
                verifications.add(verificationScript)
            }
            return verifications
        }

        // Activates the OMID SDK once, registering its lifecycle, display and screen-state listeners.
        @JvmStatic
        fun activate(context: Context) {
            val state = OmidActivation.Holder.instance
            // The flag is set before any registration below, so later calls return without
            // registering listeners or receivers again.
            if (!state.activated) {
                val applicationContext = context.applicationContext.applicationContext
                    ?: throw IllegalArgumentException("Application Context cannot be null")
                if (!state.activated) {
                    state.activated = true
                    val internal = i_2.b()
                    val stateReader = DeviceObservers.StateReader()
                    // The no-argument Handler binds to the calling thread's Looper, so activate
                    // must run on a thread that has one.
                    val handler = Handler()
                    internal.d = DeviceObservers.ChangeObserver(handler, applicationContext, stateReader, internal)
                    val lifecycleCallbacks = b_2.d
                    // Lifecycle callbacks can only be registered on an Application, so other
                    // context types skip both registrations below.
                    val isApplication = applicationContext is Application
                    if (isApplication) {
                        (applicationContext as Application).registerActivityLifecycleCallbacks(lifecycleCallbacks)
                    }
                    DeviceInfo.UiMode.uiModeManager = applicationContext.getSystemService("uimode") as UiModeManager?
                    val windowManager = DeviceInfo.Display.windowManager
                    DeviceInfo.Display.density = applicationContext.resources.displayMetrics.density
                    DeviceInfo.Display.windowManager = applicationContext.getSystemService("window") as WindowManager?
                    val outputDeviceStatus: OutputDeviceStatus? = DeviceInfo.OutputDevice.status
                    val filter = IntentFilter("android.media.action.HDMI_AUDIO_PLUG")
                    applicationContext.registerReceiver(DeviceInfo.HdmiAudioReceiver(), filter)
                    g_2.b.a = applicationContext.applicationContext
                    val tracker = a_2.f
                    // This block runs only while the tracker's flag is false and sets it at the
                    // end, so it is not repeated.
                    if (!tracker.c) {
                        val lifecycleHandler = tracker.d
                        if (isApplication) {
                            (applicationContext as Application).registerActivityLifecycleCallbacks(lifecycleHandler)
                        }
                        lifecycleHandler.c = tracker
                        lifecycleHandler.a = true
                        val info = ActivityManager.RunningAppProcessInfo()
                        ActivityManager.getMyMemoryState(info)
                        // 100 is the foreground process importance
                        val inForeground = info.importance == 100 || lifecycleHandler.b()
                        lifecycleHandler.b = inForeground
                        lifecycleHandler.a(inForeground)
                        tracker.e = lifecycleHandler.b
                        tracker.c = true
                    }
                    // Held weakly so this reference does not by itself keep the context reachable.
                    k_2.d.a = WeakReference(applicationContext)
                    val screenFilter = IntentFilter("android.intent.action.SCREEN_OFF")
                    screenFilter.addAction("android.intent.action.SCREEN_ON")
                    applicationContext.registerReceiver(j_2(), screenFilter)
                }
            }
        }
    }
}
