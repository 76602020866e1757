// Stand-in for Hilt's dagger.hilt.android.components.ActivityRetainedComponent (minified c8.a_2), a marker.
// Hilt is not on the class path; called members only.
package c8;

public interface a_2 {
}
