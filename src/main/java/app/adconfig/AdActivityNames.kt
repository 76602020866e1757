package app.adconfig

/**
 * Groups of activity class names.
 */
object AdActivityNames {

    /** Simple names of the splash, guide and ad activities */
    val simpleActivityNames: Set<String> = setOf(
        "SplashActivity", "GuideActivity", "AdActivity", "OutSenceActivity",
        "TornetraSplashActivity", "TAdInterstitialActivity"
    )

    /** Full class names of the ad SDK activities */
    val fullAdActivityNames: Set<String> = setOf(
        "com.google.android.gms.ads.AdActivity",
        "com.cloud.tornetra.sdk.common.activity.TornetraSplashActivity",
        "com.cloud.tornetra.sdk.common.activity.TAdInterstitialActivity"
    )

    /** Full class names of the splash and ad activities */
    val fullSplashAndAdActivityNames: Set<String> = setOf(
        "com.tools.transsion.belririo.view.activity.SplashActivity",
        "com.google.android.gms.ads.AdActivity",
        "com.cloud.tornetra.sdk.common.activity.TornetraSplashActivity",
        "com.cloud.tornetra.sdk.common.activity.TAdInterstitialActivity"
    )

    /** Simple names of the ad SDK activities */
    val simpleAdActivityNames: Set<String> = setOf(
        "AdActivity", "TornetraSplashActivity", "TAdInterstitialActivity"
    )

    /**
     * Holds one fully qualified name; the two literals join into a single entry. Lookups must
     * therefore use the whole package plus class. Its simple name also appears in
     * simpleActivityNames.
     */
    val outSenceActivityNames: Set<String> = setOf(
        "statussaver.videoimagestatusdownloader.savestatus.storysaver.whatsapp" +
            ".activity.OutSenceActivity"
    )
}
