package contextfix;

import android.content.Context;

/**
 * Whether a component-aware fragment keeps returning its context after detach (Hilt's
 * FragmentGetContextFix, d8.a_2 in the minified code, which reads the flag from the application
 * component).
 */
public final class GetContextFix {
    private GetContextFix() {
    }

    public static boolean isDisabled(Context context) {
        return d8.a_2.a(context);
    }
}
