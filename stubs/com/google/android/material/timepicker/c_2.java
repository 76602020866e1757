// Stand-in for a minified Material time-picker class (com.google.android.material.timepicker.c_2) whose i()
// the app's merged-lambda runnable PremiumPhaseTask runs in its last library branch; material 1.12.0 has no
// such class and the body is not recoverable. Called members only.
package com.google.android.material.timepicker;

public class c_2 {
  public void i() {}
}
