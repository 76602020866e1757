// Stand-in for a minified Firebase concurrency class (com.google.firebase.concurrent.g_2), a delegating executor
// whose field a the app's merged-lambda SplashAdRunnable runs a task on in a library branch. Called members only.
package com.google.firebase.concurrent;

import java.util.concurrent.Executor;

public class g_2 {
  public final Executor a;

  public g_2(Executor a) {
    this.a = a;
  }
}
