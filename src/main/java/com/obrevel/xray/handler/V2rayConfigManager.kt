/*
 * Turns a stored ProfileItem into the JSON text the core runs, built with org.json objects.
 * getV2rayConfig reads the server through MmkvManager and asks buildOutbound for the proxy
 * outbound; buildOutbound in turn calls buildStreamSettings for transport and TLS. The result is
 * wrapped with a local SOCKS inbound, a tun inbound, direct and blackhole outbounds, DNS, and
 * routing rules read from settings. The speed-test variant wraps the same outbound on its own.
 * Custom profiles skip every builder and return their stored raw text, and a server with no usable
 * address or port yields null.
 */
package com.obrevel.xray.handler

import com.obrevel.xray.AppConfig
import com.obrevel.xray.dto.EConfigType
import com.obrevel.xray.dto.ProfileItem
import com.obrevel.xray.service.V2RayVpnService
import org.json.JSONArray
import org.json.JSONObject

/** Builds the core's JSON config for a stored server. */
object V2rayConfigManager {

    /** The full config of server [guid] with inbounds, routing and DNS; null when the server is unknown. */
    fun getV2rayConfig(guid: String): String? {
        // An unknown guid gives null, and V2RayServiceManager.startCoreLoop reports that as a
        // start failure.
        val profile = MmkvManager.decodeServerConfig(guid) ?: return null
        // Custom profiles are passed through as their stored raw text, so the log level, SOCKS
        // port, DNS and routing settings are not applied to them.
        if (profile.configType == EConfigType.CUSTOM) return profile.raw
        val outbound = buildOutbound(profile) ?: return null
        // Blank stored values fall back just like missing ones, because ifBlank maps them to null
        // before the elvis default applies.
        val logLevel = MmkvManager.decodeSettingsString(AppConfig.PREF_CORE_LOGLEVEL)?.ifBlank { null } ?: "warning"
        // A stored port that is not an integer, e.g. "10808a", falls back to AppConfig.PORT_SOCKS.
        val socksPort = MmkvManager.decodeSettingsString(AppConfig.PREF_SOCKS_PORT)?.toIntOrNull() ?: AppConfig.PORT_SOCKS
        // One sniffing object is shared by both inbounds, so the core reads destinations from HTTP
        // and TLS traffic on each of them.
        val sniffing = JSONObject().put("enabled", true).put("destOverride", JSONArray().put("http").put("tls"))
        // Policy level 8 is the level buildOutbound gives its users, so these handshake and idle
        // limits apply to them. The system stats flags turn on the per-outbound counters that
        // V2RayServiceManager's traffic ticker queries.
        return JSONObject()
            .put("log", JSONObject().put("loglevel", logLevel))
            .put("stats", JSONObject())
            .put("policy", JSONObject()
                .put("levels", JSONObject().put("8", JSONObject().put("handshake", 4).put("connIdle", 300)))
                .put("system", JSONObject().put("statsOutboundUplink", true).put("statsOutboundDownlink", true)))
            .put("inbounds", JSONArray().put(JSONObject()
                .put("tag", "socks")
                .put("listen", "127.0.0.1")
                .put("port", socksPort)
                .put("protocol", "socks")
                .put("settings", JSONObject().put("auth", "noauth").put("udp", true))
                .put("sniffing", sniffing))
                // The VPN tunnel: the core reads its packets through the descriptor the service hands to startLoop.
                .put(JSONObject()
                    .put("tag", "tun")
                    .put("protocol", "tun")
                    .put("settings", JSONObject().put("name", "xray0").put("mtu", V2RayVpnService.VPN_MTU))
                    .put("sniffing", sniffing)))
            .put("outbounds", JSONArray()
                .put(outbound)
                .put(JSONObject().put("tag", AppConfig.TAG_DIRECT).put("protocol", "freedom"))
                .put(JSONObject().put("tag", AppConfig.TAG_BLOCKED).put("protocol", "blackhole")))
            .put("dns", JSONObject().put("servers", JSONArray()
                .put(MmkvManager.decodeSettingsString(AppConfig.PREF_REMOTE_DNS)?.ifBlank { null } ?: AppConfig.DNS_PROXY)))
            .put("routing", buildRouting())
            .toString()
    }

    /** Only the proxy outbound of server [guid], wrapped as a config; used for delay tests. */
    fun getV2rayConfig4Speedtest(guid: String): String? {
        // Only the outbound is included, so the test needs no inbound, DNS or routing; custom
        // profiles still return their raw config unchanged.
        val profile = MmkvManager.decodeServerConfig(guid) ?: return null
        if (profile.configType == EConfigType.CUSTOM) return profile.raw
        val outbound = buildOutbound(profile) ?: return null
        return JSONObject()
            .put("log", JSONObject().put("loglevel", "warning"))
            .put("outbounds", JSONArray().put(outbound))
            .toString()
    }

    private fun buildRouting(): JSONObject {
        // Rules are built in stored order from enabled rulesets only; when nothing is stored, the
        // rules array stays empty.
        val rules = JSONArray()
        MmkvManager.decodeRoutingRulesets()?.filter { it.enabled }?.forEach { item ->
            val rule = JSONObject().put("type", "field").put("outboundTag", item.outboundTag)
            // domain, ip and protocol are lists turned into JSON arrays, while port and network
            // are strings copied as given.
            item.domain?.takeIf { it.isNotEmpty() }?.let { rule.put("domain", JSONArray(it)) }
            item.ip?.takeIf { it.isNotEmpty() }?.let { rule.put("ip", JSONArray(it)) }
            item.protocol?.takeIf { it.isNotEmpty() }?.let { rule.put("protocol", JSONArray(it)) }
            item.port?.takeIf { it.isNotBlank() }?.let { rule.put("port", it) }
            item.network?.takeIf { it.isNotBlank() }?.let { rule.put("network", it) }
            // A rule holds type and outboundTag from the start, so a length above 2 means at least
            // one matcher was added. A ruleset with no matchers is dropped instead of becoming a
            // rule that only names an outbound.
            if (rule.length() > 2) rules.put(rule)
        }
        return JSONObject().put("domainStrategy", "AsIs").put("rules", rules)
    }

    private fun buildOutbound(profile: ProfileItem): JSONObject? {
        // Address and port are both required; e.g. serverPort "443" gives 443, while "" or "443x"
        // makes the whole outbound null.
        val address = profile.server?.ifBlank { null } ?: return null
        val port = profile.serverPort?.toIntOrNull() ?: return null
        // With no else branch, this when must cover every EConfigType value, so a new type needs a
        // branch here before the code compiles.
        val settings = when (profile.configType) {
            // VMess and VLESS both use a vnext entry with one user whose id is taken from the
            // profile's password field.
            EConfigType.VMESS -> JSONObject().put("vnext", JSONArray().put(JSONObject()
                .put("address", address).put("port", port)
                .put("users", JSONArray().put(JSONObject()
                    .put("id", profile.password.orEmpty())
                    .put("alterId", profile.alterId ?: 0)
                    .put("security", profile.method ?: "auto")
                    .put("level", 8)))))
            EConfigType.VLESS -> JSONObject().put("vnext", JSONArray().put(JSONObject()
                .put("address", address).put("port", port)
                .put("users", JSONArray().put(JSONObject()
                    .put("id", profile.password.orEmpty())
                    .put("encryption", profile.method ?: "none")
                    .put("flow", profile.flow.orEmpty())
                    .put("level", 8)))))
            // Trojan and Shadowsocks use a servers entry that carries the password directly.
            EConfigType.TROJAN -> JSONObject().put("servers", JSONArray().put(JSONObject()
                .put("address", address).put("port", port)
                .put("password", profile.password.orEmpty())
                .put("level", 8)))
            EConfigType.SHADOWSOCKS -> JSONObject().put("servers", JSONArray().put(JSONObject()
                .put("address", address).put("port", port)
                .put("method", profile.method.orEmpty())
                .put("password", profile.password.orEmpty())
                .put("level", 8)))
            EConfigType.SOCKS -> {
                val server = JSONObject().put("address", address).put("port", port)
                // For SOCKS the method field carries the user name; with no method the server gets
                // no users entry.
                if (!profile.method.isNullOrEmpty()) {
                    server.put("users", JSONArray().put(JSONObject()
                        .put("user", profile.method).put("pass", profile.password.orEmpty()).put("level", 8)))
                }
                JSONObject().put("servers", JSONArray().put(server))
            }
            // Both callers return the raw text for custom profiles first, and this return keeps
            // buildOutbound null for them.
            EConfigType.CUSTOM -> return null
        }
        // Protocol names come from the enum name in lower case; e.g. VLESS gives "vless".
        val protocol = when (profile.configType) {
            EConfigType.SHADOWSOCKS -> "shadowsocks"
            else -> profile.configType.name.lowercase()
        }
        // V2RayServiceManager's traffic ticker queries stats under this TAG_PROXY tag.
        return JSONObject()
            .put("tag", AppConfig.TAG_PROXY)
            .put("protocol", protocol)
            .put("settings", settings)
            .put("streamSettings", buildStreamSettings(profile))
            .put("mux", JSONObject().put("enabled", false))
    }

    private fun buildStreamSettings(profile: ProfileItem): JSONObject {
        // A missing or blank network defaults to tcp; networks not handled below get only the
        // network field.
        val network = profile.network?.ifBlank { null } ?: "tcp"
        val stream = JSONObject().put("network", network)
        when (network) {
            "tcp" -> if (profile.headerType == "http") {
                val request = JSONObject()
                    .put("path", JSONArray().put(profile.path?.ifBlank { null } ?: "/"))
                profile.host?.ifBlank { null }?.let { request.put("headers", JSONObject().put("Host", JSONArray(it.split(",").map(String::trim)))) }
                stream.put("tcpSettings", JSONObject().put("header", JSONObject().put("type", "http").put("request", request)))
            }
            "ws", "httpupgrade" -> {
                val ws = JSONObject().put("path", profile.path?.ifBlank { null } ?: "/")
                profile.host?.ifBlank { null }?.let { ws.put("host", it) }
                // ws and httpupgrade share one shape and differ only in the settings key.
                stream.put(if (network == "ws") "wsSettings" else "httpupgradeSettings", ws)
            }
            "xhttp", "splithttp" -> {
                val xhttp = JSONObject().put("path", profile.path?.ifBlank { null } ?: "/")
                profile.host?.ifBlank { null }?.let { xhttp.put("host", it) }
                // splithttp is written under xhttpSettings as well, while the network field keeps
                // the name that was given.
                stream.put("xhttpSettings", xhttp)
            }
            "grpc" -> stream.put("grpcSettings", JSONObject().put("serviceName", profile.serviceName.orEmpty()))
        }
        val security = profile.security?.ifBlank { null }
        // Any other security value, including a missing one, leaves the stream without TLS
        // settings.
        if (security == "tls" || security == "reality") {
            // The server name falls back from sni to host to the server address; e.g. a blank sni
            // with host "cdn.example" gives "cdn.example".
            val sni = profile.sni?.ifBlank { null } ?: profile.host?.ifBlank { null } ?: profile.server
            val tls = JSONObject().put("serverName", sni)
            profile.fingerPrint?.ifBlank { null }?.let { tls.put("fingerprint", it) }
            if (security == "tls") {
                // allowInsecure is true only when insecure is exactly true; null counts as false.
                tls.put("allowInsecure", profile.insecure == true)
                profile.alpn?.ifBlank { null }?.let { tls.put("alpn", JSONArray(it.split(",").map(String::trim))) }
                stream.put("security", "tls").put("tlsSettings", tls)
            } else {
                // Reality reuses the same object, so serverName and fingerprint sit beside
                // publicKey, shortId and spiderX.
                tls.put("publicKey", profile.publicKey.orEmpty())
                    .put("shortId", profile.shortId.orEmpty())
                    .put("spiderX", profile.spiderX.orEmpty())
                stream.put("security", "reality").put("realitySettings", tls)
            }
        }
        return stream
    }
}
