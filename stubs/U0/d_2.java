// Stand-in for Dagger's dagger.hilt.internal.Preconditions (minified U0.d_2): g() is checkState(expression,
// message). Dagger is not on the class path; called members only.
package U0;

public final class d_2 {
  private d_2() {
  }

  public static void g(boolean expression, String errorMessage) {
    if (!expression) {
      throw new IllegalStateException(errorMessage);
    }
  }
}
