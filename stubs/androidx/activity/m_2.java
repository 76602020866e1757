// Stand-in for a minified merged-lambda Runnable (androidx.activity.m_2) that the app's SplashAdRunnable builds in a
// library branch: it runs the wrapped task and fails the future with what the task throws. Called members only.
package androidx.activity;

import com.google.firebase.concurrent.h_2;

public class m_2 implements Runnable {
  private final int kind;
  private final Runnable task;
  private final h_2.b_2 future;

  public m_2(int kind, Runnable task, h_2.b_2 future) {
    this.kind = kind;
    this.task = task;
    this.future = future;
  }

  @Override
  public void run() {
    try {
      task.run();
    } catch (Exception e) {
      future.setException(e);
    }
  }
}
