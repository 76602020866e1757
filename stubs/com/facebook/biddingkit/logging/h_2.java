// A stand-in for the minified h_2 of the release build (a string helper R8 placed in this package):
// called members only. a(value) gives the value, or "" for null, as a condition value.
package com.facebook.biddingkit.logging;

public final class h_2 {
    private h_2() {
    }

    public static String a(String value) {
        return value == null ? "" : value;
    }
}
