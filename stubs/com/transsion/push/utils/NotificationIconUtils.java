// Stand-in for the Transsion push SDK's com.transsion.push.utils.NotificationIconUtils (no registry serves the
// SDK); called members only: icons with rounded corners and the small icon kept once rounded.
package com.transsion.push.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class NotificationIconUtils {
    public static Bitmap cachedSmallIcon;

    private NotificationIconUtils() {
    }

    public static Bitmap roundBitmap(Bitmap source, int radius) {
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return output;
    }
}
