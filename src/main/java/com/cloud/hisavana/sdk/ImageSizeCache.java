/*
 * Holds image width and height in pixels as nullable statics, null until some code sets them.
 */
package com.cloud.hisavana.sdk;

import org.jetbrains.annotations.Nullable;

public final class ImageSizeCache {
    @Nullable
    public static Integer widthPx;
    @Nullable
    public static Integer heightPx;
}
