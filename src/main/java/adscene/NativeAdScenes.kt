package adscene

// The four ad scenes the main screen preloads on "home", under the names it imports; every other
// trigger (app_open, app_back, network change) preloads the same four scenes in this order.
typealias NativeAd1Scene = ad.scene2.ConnectingInterstitialAd
typealias NativeAd2Scene = ad.scene2.SwitchNodeInterstitialAd
typealias NativeAd3Scene = ad.scene2.AllTabsNativeAd
typealias NativeAd4Scene = ad.scene2.NodeListNativeAd
