/*
 * Paint subclass that can apply a PorterDuff blend mode with anti-aliasing, clamps alpha to 0–255,
 * and ignores text locale changes.
 */
package graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public final class BlendPaint extends Paint {

    public BlendPaint() {
        super();
    }

    public BlendPaint(int flags) {
        super(flags);
    }

    public BlendPaint(PorterDuff.Mode mode) {
        super(Paint.ANTI_ALIAS_FLAG);

        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(int a) {

        // For example, a = 300 clamps to 255, so color 0x80112233 becomes 0xFF112233 while its RGB
        // bits stay unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Below API 30, the alpha is written into the color directly.
            int color = getColor();
            a = Math.max(0, Math.min(255, a));
            setColor((a << 24) | (color & 0x00FFFFFF));
            return;
        }

        super.setAlpha(Math.max(0, Math.min(255, a)));
    }

    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
        // Ignore
    }
}
