/*
 * Adds window insets to a view's initial padding and applies the result with setPaddingRelative,
 * returning the insets unchanged.
 */
package ui.insets;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.v0_2;

import com.google.android.material.internal.B_2;

public final class PaddingInsetsListener implements B_2.b_2 {
	@Override
	@NonNull
	public final v0_2 a(View view, @NonNull v0_2 insets, @NonNull B_2.c_2 padding) {
		int bottomPadding = padding.d;
		// Grows the fourth padding value, passed to setPaddingRelative as bottom, by insets.a().
		padding.d = insets.a() + bottomPadding;
		// 1 is View.LAYOUT_DIRECTION_RTL, so in right-to-left layouts insets.c() goes to start and
		// insets.b() to end.
		boolean isRtl = view.getLayoutDirection() == 1;
		int left = insets.b();
		int right = insets.c();
		int start = isRtl ? right : left;
		int end = isRtl ? left : right;
		padding.a = padding.a + start;
		padding.c = padding.c + end;
		view.setPaddingRelative(padding.a, padding.b, padding.c, padding.d);
		return insets;
	}
}
