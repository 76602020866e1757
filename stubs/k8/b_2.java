// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManager (minified k8.b_2): b() is
// generatedComponent(). Hilt is not on the class path; called members only.
package k8;

public interface b_2<T> {
  T b();
}
