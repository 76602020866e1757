// Stand-in for the Hisavana SDK's exception logger that the decompiler placed under app.log (called from the
// SDK's AdDbHelper branch of PremiumPhaseTask); no registry serves the SDK. Called members only: logError
// writes the message and the stack trace to logcat.
package app.log;

import com.cloud.hisavana.sdk.AdLogger;

public final class ExceptionLogHelper {
  private ExceptionLogHelper() {}

  public static void logError(Throwable error, StringBuilder message, AdLogger logger, String tag) {
    android.util.Log.e(tag, String.valueOf(message), error);
  }
}
