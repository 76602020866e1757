// Stand-in for a minified Material date-picker class (com.google.android.material.datepicker.d_2), the date
// text watcher whose field (a), format (c) and a() the app's merged-lambda dispatcher
// cloudconfig.QueryResultRunnable uses in a library branch; material 1.12.0 has no such class. Called members only.
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;
import java.text.DateFormat;

public class d_2 {
  public TextInputLayout a;
  public DateFormat c = DateFormat.getDateInstance(DateFormat.SHORT);

  public void a() {}
}
