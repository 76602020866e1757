/*
 * A FileProvider subclass that writes a debug log line on creation, then returns whatever the
 * standard FileProvider setup returns.
 */
package com.cloud.hisavana.sdk.common;

import androidx.core.content.FileProvider;

import com.cloud.hisavana.sdk.AdLogger;

public class TornetraFileProvider extends FileProvider {
    @Override
    public final boolean onCreate() {
        AdLogger.getInstance().debug("TornetraFileProvider", "onCreate");
        return super.onCreate();
    }
}
