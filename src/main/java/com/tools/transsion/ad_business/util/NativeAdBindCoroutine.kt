package com.tools.transsion.ad_business.util

import adstate.AdStateHolder
import com.tornetra.common.bean.TAdNativeInfo
import com.tornetra.mediation.ad.TAdNativeView
import com.tornetra.mediation.ad.TNativeAd
import com.tornetra.mediation.ad.ViewBinder
import app.ad.binding.CompactAdBaseBinding
import kotlinx.coroutines.delay

// Binds the native ad to its view after a short delay and ends the loading state.
suspend fun bindNativeAd(
    nativeAd: TNativeAd,
    nativeView: TAdNativeView,
    element: TAdNativeInfo,
    binder: ViewBinder,
    nativeInfo: String,
    binding: CompactAdBaseBinding,
    state: AdStateHolder
) {
    // If the scope is cancelled during this wait, binding is skipped and loading stays true.
    delay(50)
    nativeAd.bindNativeView(nativeView, element, binder, nativeInfo)
    binding.loadingView.clearAnimation()
    // Loading is cleared only after the view is bound.
    state.loading.set(false)
}
