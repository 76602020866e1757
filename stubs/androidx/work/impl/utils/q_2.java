// Stand-in for the minified synthetic class androidx.work.impl.utils.q_2, into which the minifier merged
// several small Runnables; the app posts it (kind 5, a message and the application) to the main handler to show
// a short toast. The real class is not in work-runtime. Called members only.
package androidx.work.impl.utils;

import android.content.Context;
import android.widget.Toast;

public final class q_2 implements Runnable {
  private final int kind;
  private final Object first;
  private final Object second;

  public q_2(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public void run() {
    if (kind == 5) {
      Toast.makeText((Context) second, (CharSequence) first, Toast.LENGTH_SHORT).show();
    }
  }
}
