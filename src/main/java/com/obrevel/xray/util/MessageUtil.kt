package com.obrevel.xray.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.obrevel.xray.AppConfig
import com.obrevel.xray.service.MeasureManager
import java.io.Serializable

/** Messages between the UI, the running VPN service and the delay tests: an int "key" and a "content" extra. */
object MessageUtil {

    fun sendMsg2Service(ctx: Context, what: Int, content: Serializable) {
        sendMsg(ctx, AppConfig.BROADCAST_ACTION_SERVICE, what, content)
    }

    fun sendMsg2UI(ctx: Context, what: Int, content: Serializable) {
        sendMsg(ctx, AppConfig.BROADCAST_ACTION_ACTIVITY, what, content)
    }

    /** A message whose content is a Bundle (website measurements). */
    fun sendMsg2UI(ctx: Context, what: Int, content: Bundle) {
        try {
            val intent = Intent()
            intent.action = AppConfig.BROADCAST_ACTION_ACTIVITY
            intent.`package` = ctx.packageName
            intent.putExtra("key", what)
            intent.putExtra("content", content)
            ctx.sendBroadcast(intent)
        } catch (e: Exception) {
            Log.e(AppConfig.ANG_PACKAGE, "sendMsg failed", e)
        }
    }

    /** Hands a test request (cancel, or one server against several websites) to the measuring worker. */
    fun sendMsg2TestService(ctx: Context, what: Int, content: Serializable, content2: Serializable) {
        MeasureManager.handle(ctx.applicationContext ?: ctx, what, content, content2, 0, null)
    }

    /** Hands a delay test of one server ([content] a MeasureRealDelayConfig) against [url] to the measuring worker; [type] is echoed back. */
    fun sendMsg2TestServicePure(ctx: Context, what: Int, content: Serializable, type: Int, url: String) {
        MeasureManager.handle(ctx.applicationContext ?: ctx, what, content, null, type, url)
    }

    private fun sendMsg(ctx: Context, action: String, what: Int, content: Serializable) {
        try {
            val intent = Intent()
            intent.action = action
            intent.`package` = ctx.packageName
            intent.putExtra("key", what)
            intent.putExtra("content", content)
            ctx.sendBroadcast(intent)
        } catch (e: Exception) {
            Log.e(AppConfig.ANG_PACKAGE, "sendMsg failed", e)
        }
    }
}
