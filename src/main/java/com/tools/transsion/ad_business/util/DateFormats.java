/*
 * Holds a public integer constant of zero and builds three date format patterns when the class
 * loads.
 */
package com.tools.transsion.ad_business.util;

import java.text.SimpleDateFormat;

public final class DateFormats {
    public static final int defaultValue = 0;

    static {
        new SimpleDateFormat("yyyyMMdd");
        new SimpleDateFormat("MM/dd");
        new SimpleDateFormat("HH:mm");
    }
}
