package com.obrevel.xray.dto

/** Protocols a stored server can use; CUSTOM holds a complete core config in [ProfileItem.raw]. */
enum class EConfigType(val scheme: String) {
    VMESS("vmess://"),
    VLESS("vless://"),
    TROJAN("trojan://"),
    SHADOWSOCKS("ss://"),
    SOCKS("socks://"),
    CUSTOM(""),
}

/** One imported server, stored as JSON under its guid. */
data class ProfileItem(
    val configType: EConfigType,
    var subscriptionId: String = "",
    var addedTime: Long = System.currentTimeMillis(),
    var remarks: String = "",
    var server: String? = null,
    var serverPort: String? = null,
    var password: String? = null,
    var method: String? = null,
    var flow: String? = null,
    var alterId: Int? = null,
    var network: String? = null,
    var headerType: String? = null,
    var host: String? = null,
    var path: String? = null,
    var serviceName: String? = null,
    var security: String? = null,
    var sni: String? = null,
    var alpn: String? = null,
    var fingerPrint: String? = null,
    var publicKey: String? = null,
    var shortId: String? = null,
    var spiderX: String? = null,
    var insecure: Boolean? = null,
    var raw: String? = null,
)
