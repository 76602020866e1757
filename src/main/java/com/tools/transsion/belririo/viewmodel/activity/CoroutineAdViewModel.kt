package com.tools.transsion.belririo.viewmodel.activity

// The paired video/interstitial load view model; the listeners and the home fragment use this name.
typealias CoroutineAdViewModel = JavascriptBridge
