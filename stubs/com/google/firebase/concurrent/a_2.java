// Stand-in for a minified Firebase concurrency class (com.google.firebase.concurrent.a_2), a thread factory
// whose priority (c) and StrictMode policy (d) the app's merged-lambda dispatcher cloudconfig.QueryResultRunnable
// applies in a library branch; not in the served firebase artifacts. Called members only.
package com.google.firebase.concurrent;

import android.os.StrictMode;

public class a_2 {
  public int c;
  public StrictMode.ThreadPolicy d;
}
