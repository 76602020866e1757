// Stand-in for Hilt's dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl (minified g8.d_2): the
// retained lifecycle a retained component hands out. Hilt is not on the class path; called members only.
package g8;

public final class d_2 implements b8.a_2 {
  public d_2() {
  }
}
