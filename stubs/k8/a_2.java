// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponent (minified k8.a_2): the marker that every generated
// component implements. Hilt is not on the class path; called members only.
package k8;

public interface a_2 {
}
