// Stand-in for Hilt's dagger.hilt.android.ActivityRetainedLifecycle (minified b8.a_2); nothing calls its
// members. Hilt is not on the class path.
package b8;

public interface a_2 {
}
