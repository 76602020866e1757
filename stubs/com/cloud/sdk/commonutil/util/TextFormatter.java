// Stand-in for the Cloud SDK common utilities' com.cloud.sdk.commonutil.util.TextFormatter (no registry serves
// the SDK); called members only: text with one part set in its own size (dp), and a smeared hash.
package com.cloud.sdk.commonutil.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

public final class TextFormatter {
    private TextFormatter() {
    }

    /** text with its trailing part (the last occurrence of part) at sizeDp. */
    public static CharSequence format(int sizeDp, String text, String part) {
        return sizeSpan(sizeDp, text, part);
    }

    /** text with its trailing part (the last occurrence of part) at sizeDp. */
    public static CharSequence sizeSpan(int sizeDp, String text, String part) {
        if (text == null) {
            return "";
        }
        int start = part == null || part.isEmpty() ? -1 : text.lastIndexOf(part);
        return span(sizeDp, text, start, part);
    }

    /** text with the first occurrence of part at sizeDp. */
    public static CharSequence formatPartText(int sizeDp, String text, String part) {
        if (text == null) {
            return "";
        }
        int start = part == null || part.isEmpty() ? -1 : text.indexOf(part);
        return span(sizeDp, text, start, part);
    }

    private static CharSequence span(int sizeDp, String text, int start, String part) {
        SpannableString spannable = new SpannableString(text);
        if (start >= 0) {
            spannable.setSpan(new AbsoluteSizeSpan(sizeDp, true), start, start + part.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** The object's hash code (0 for null) spread over the high bits, for power-of-two hash tables. */
    public static int smearedHash(Object o) {
        int hash = o == null ? 0 : o.hashCode();
        return 0x1b873593 * Integer.rotateLeft(hash * 0xcc9e2d51, 15);
    }
}
