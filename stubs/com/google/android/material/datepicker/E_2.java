// Stand-in for a minified Material date-picker class (com.google.android.material.datepicker.E_2) whose f()
// (today, as a UTC calendar) the app's merged-lambda dispatcher cloudconfig.QueryResultRunnable uses in a library
// branch; material 1.12.0 has no such class. Called members only.
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public class E_2 {
  public static Calendar f() {
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return calendar;
  }
}
