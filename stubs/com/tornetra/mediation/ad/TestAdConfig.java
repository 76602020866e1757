// Part of the stand-in for the Tornetra mediation SDK (com.tornetra.mediation; no registry serves it).
// The stand-in is no ad network: every load reports no fill unless a test's own call sets fill = true.
// Only tests set these fields; the app never does.
package com.tornetra.mediation.ad;

public final class TestAdConfig {
    /** When true, loads fill with a placeholder ad; when false (the default) they end in onError with no fill. */
    public static volatile boolean fill = false;
    /** The ad source reported to the listener for a placeholder ad. */
    public static volatile int adSource = 0;
    /** How long a placeholder splash stays before its time runs out, in milliseconds. */
    public static volatile long splashDurationMillis = 5000L;

    /** Back to the defaults, with the SDK's ad cache emptied (state kept between tests otherwise). */
    public static void reset() {
        fill = false;
        adSource = 0;
        splashDurationMillis = 5000L;
        TBaseAd.CACHE.clear();
    }

    private TestAdConfig() {
    }
}
