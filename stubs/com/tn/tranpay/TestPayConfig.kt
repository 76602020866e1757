// Part of the stand-in for the TranPay payment SDK (com.tn.tranpay; no registry serves it). The stand-in is no
// payment service: every payment flow ends unpaid unless a test's own call sets succeed = true. Only tests set
// it; the app never does.
package com.tn.tranpay

object TestPayConfig {
    @JvmField
    @Volatile
    var succeed: Boolean = false
}
