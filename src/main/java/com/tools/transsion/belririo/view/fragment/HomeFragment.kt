package com.tools.transsion.belririo.view.fragment

import androidx.lifecycle.lifecycleScope
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.InterstitialAdLoader
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.belririo.MainApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : BaseVpnControlFragment<FragmentHomeBinding>() {

    companion object {
        // Minimum time before an interstitial ad is shown after loading started
        internal const val MIN_SHOW_TIME = 2000L
    }

    /**
     * Waits 200 ms before marking the app as preparing. Any exception thrown by connectWithChecks
     * is swallowed by runCatching.
     */
    suspend fun connectVpnCoroutine() {
        delay(200)
        MainApplication.instance.setVpnStatus(VPNConnectionStatus.PREPARING)

        // A view already showing CONNECTING is not moved back to PREPARING.
        if (binding.connectView.currentStatus != VPNConnectionStatus.CONNECTING) {
            binding.connectView.updateStatus(VPNConnectionStatus.PREPARING)
        }

        runCatching {
            connectWithChecks(
                isButtonClick = true,
                isRetryClick = false
            )
        }
    }
}

class ConnectAdCallback(
    private val startTime: Long,
    private val fragment: HomeFragment,
    private val timeoutMs: Long
) : InterstitialAdLoader.LoadCallback {
    override fun onFinished() {
        // Loads faster than MIN_SHOW_TIME wait out the rest: an ad loaded at 500 ms is shown after
        // another 1500 ms. Loads up to timeoutMs are shown at once, and later ones only report a
        // timeout.
        val duration = System.currentTimeMillis() - startTime
        ToolLog.debug(fragment.TAG, "connecting interstitial ad load success, duration = $duration")
        if (duration < HomeFragment.MIN_SHOW_TIME) {
            // lifecycleScope cancels the delayed show if the fragment is destroyed first.
            fragment.lifecycleScope.launch {
                delay(HomeFragment.MIN_SHOW_TIME - duration)
                HomeFragment.showInterstitialAd(fragment, fragment.connectInterstitialAd)
            }
        } else if (duration <= timeoutMs) {
            HomeFragment.showInterstitialAd(fragment, fragment.connectInterstitialAd)
        } else {
            fragment.connectInterstitialAd.reportChance("timeout")
        }
    }
}

class SwitchNodeAdCallback(
    private val startTime: Long,
    private val fragment: HomeFragment,
    private val timeoutMs: Long
) : InterstitialAdLoader.LoadCallback {
    override fun onFinished() {
        // Same timing rules as ConnectAdCallback, applied to the switch-node ad.
        val duration = System.currentTimeMillis() - startTime
        ToolLog.debug(fragment.TAG, "switch node interstitial ad load success, duration = $duration")
        if (duration < HomeFragment.MIN_SHOW_TIME) {
            fragment.lifecycleScope.launch {
                delay(HomeFragment.MIN_SHOW_TIME - duration)
                HomeFragment.showInterstitialAd(fragment, fragment.switchNodeInterstitialAd)
            }
        } else if (duration <= timeoutMs) {
            HomeFragment.showInterstitialAd(fragment, fragment.switchNodeInterstitialAd)
        } else {
            fragment.switchNodeInterstitialAd.reportChance("timeout")
        }
    }
}
