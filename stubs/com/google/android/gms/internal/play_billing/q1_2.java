// A stand-in for the minified q1_2 of the release build (a byte-count formatter R8 merged into this
// package): called members only. a(bytes, resources) gives a short size text such as "1.5 MB".
package com.google.android.gms.internal.play_billing;

import android.content.res.Resources;
import java.util.Locale;

public final class q1_2 {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private q1_2() {
    }

    public static String a(long bytes, Resources resources) {
        Locale locale = Locale.getDefault();
        if (resources != null && resources.getConfiguration() != null && resources.getConfiguration().locale != null) {
            locale = resources.getConfiguration().locale;
        }
        if (bytes < 1024) {
            return Math.max(bytes, 0) + " " + UNITS[0];
        }
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(locale, "%.1f %s", value, UNITS[unit]);
    }
}
