// Stand-in for a minified AppLovin class (com.applovin.impl.s3_2) whose synthetic lambda body the app's
// merged-lambda dispatcher app.tasks2.CallbackRunnable calls in a library branch. Called members only.
package com.applovin.impl;

public class s3_2 {
  public static void f(s3_2 target, String value) {}
}
