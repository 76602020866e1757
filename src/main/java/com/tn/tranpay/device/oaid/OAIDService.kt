/*
 * Binds to the service named by the caller's intent, reads one id from the connected binder,
 * passes it to TNDeviceHelper.saveGaid and then unbinds. Each bind call creates a new instance
 * that serves as its own ServiceConnection. Its only state is the stored application context, so
 * the same context that bound is the one that unbinds.
 */
package com.tn.tranpay.device.oaid

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import com.tn.tranpay.device.TNDeviceHelper
import com.tn.tranpay.logger.TranLogger

class OAIDService private constructor(context: Context, intent: Intent) :
    ServiceConnection {

    private val TAG = "OAIDService"
    private var context: Context?

    init {
        // The application context keeps the binding independent of any short-lived component that
        // may be destroyed before the callback arrives.
        this.context = if (context is Application) context else context.applicationContext
        try {
            // A false or null result means no connection will follow, so no id gets saved.
            if (this.context?.bindService(intent, this, Context.BIND_AUTO_CREATE) != true) {
                TranLogger.debug("Service binding failed", TAG)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        try {
            try {
                val id = IAdvertisingIdService.Stub.asInterface(service).id
                TNDeviceHelper.saveGaid(id)
                TranLogger.debug("onServiceConnected oaid=$id", TAG)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } finally {
            // The id is read only once, so the connection is released right away
            try {
                context?.unbindService(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
    }

    companion object {
        fun bind(context: Context, intent: Intent) {
            // The instance is not stored here; the bound connection keeps it reachable until
            // unbindService.
            OAIDService(context, intent)
        }
    }
}
