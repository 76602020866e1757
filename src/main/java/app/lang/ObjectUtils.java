package app.lang;

import java.util.Objects;

public final class ObjectUtils {
    /** Null-safe equality: two nulls are equal, a null never equals a non-null. */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
