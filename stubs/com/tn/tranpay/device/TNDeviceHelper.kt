// Stand-in for the TranPay payment SDK's com.tn.tranpay.device.TNDeviceHelper (no registry serves the SDK);
// called members only: keeps the advertising id the SDK's OAID service reads.
package com.tn.tranpay.device

object TNDeviceHelper {
    @Volatile
    @JvmStatic
    var gaid: String? = null
        private set

    @JvmStatic
    fun saveGaid(id: String?) {
        gaid = id
    }
}
