// Stand-in for a minified androidx.core.view interface (g0_2) that app.util2.CommonUtils implements with two
// no-argument callbacks b() and c(); the real name is not recoverable from the callers. Called members only.
package androidx.core.view;

public interface g0_2 {
  void b();

  void c();
}
