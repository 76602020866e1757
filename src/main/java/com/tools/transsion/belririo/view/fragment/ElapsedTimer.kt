package com.tools.transsion.belririo.view.fragment

/** The membership codes UserSession.vipStatusState holds: "2" a running subscription, "1" an expired one. */
object ElapsedTimer {
    const val STATUS_ONLINE = "2"
    const val STATUS_OFFLIE = "1"
}
