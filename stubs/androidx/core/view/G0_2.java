// Stand-in for a minified library helper (G0_2) that the web view screens call in night mode with the
// view's WebSettings, the counterpart of compat.DayNightSettings.applyDay: lets the content darken.
// Called members only.
package androidx.core.view;

import android.os.Build;
import android.webkit.WebSettings;

public final class G0_2 {
  private G0_2() {}

  @SuppressWarnings("deprecation")
  public static void b(WebSettings settings) {
    if (Build.VERSION.SDK_INT >= 33) {
      settings.setAlgorithmicDarkeningAllowed(true);
    } else if (Build.VERSION.SDK_INT >= 29) {
      settings.setForceDark(WebSettings.FORCE_DARK_ON);
    }
  }
}
