package fragmentcomponents;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Builds a fragment's dependency component once, from the component of the activity it is attached
 * to (Hilt's FragmentComponentManager, h8.f_2 in the minified code).
 */
public final class FragmentComponentHolder extends h8.f_2 {
    public FragmentComponentHolder(Fragment fragment) {
        super(fragment);
    }

    public Object getGeneratedComponent() {
        return b();
    }

    /** The activity under any context wrappers, or the innermost context when there is none. */
    public static Context findActivity(Context context) {
        return h8.f_2.c(context);
    }
}
