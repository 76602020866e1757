/*
 * Gives out string values produced by native functions, each getter passing the application object
 * as the Context. The external functions must be bound by a loaded native library before the first
 * call, and BaseApplication.instance must already be set, or the call throws.
 */
package com.tools.transsion.base.constants

import android.content.Context
import com.tools.transsion.base.BaseApplication
import kotlin.jvm.JvmStatic

object SecretConstants {

    /**
     * JvmStatic lets Java callers reach it without going through INSTANCE.
     */
    @JvmStatic
    fun aesKey(): String {
        return getAesKey(BaseApplication.instance)
    }

    fun signSecret(): String {
        return getSignSecret(BaseApplication.instance)
    }

    fun hideAnchorFileName(): String {
        return getHideAnchorFileName(BaseApplication.instance)
    }

    fun hideDirName(): String {
        return getHideDirName(BaseApplication.instance)
    }

    fun singaporeV2RayConfig1(): String {
        return getSingaporeV2RayConfig1(BaseApplication.instance)
    }

    fun singaporeV2RayConfig2(): String {
        return getSingaporeV2RayConfig2(BaseApplication.instance)
    }

    private external fun getAesKey(context: Context): String

    private external fun getSignSecret(context: Context): String

    private external fun getHideAnchorFileName(context: Context): String

    private external fun getHideDirName(context: Context): String

    private external fun getSingaporeV2RayConfig1(context: Context): String

    private external fun getSingaporeV2RayConfig2(context: Context): String
}
