// Stand-in for a minified Firebase concurrency class (com.google.firebase.concurrent.h_2) whose nested future
// b_2 the app's merged-lambda dispatcher cloudconfig.MultiRunnable completes with a failure in a library
// branch; not in the served firebase artifacts. Called members only.
package com.google.firebase.concurrent;

public class h_2 {
  public static class b_2 {
    private volatile Throwable exception;

    /** Completes this future with [t]; false when it already failed. */
    public synchronized boolean setException(Throwable t) {
      if (exception != null) {
        return false;
      }
      exception = t;
      return true;
    }
  }
}
