package com.obrevel.xray.handler

import android.net.Uri
import android.util.Log
import com.obrevel.xray.AppConfig
import com.obrevel.xray.dto.EConfigType
import com.obrevel.xray.dto.ProfileItem
import com.obrevel.xray.util.Utils
import org.json.JSONObject

/** Imports servers from share links, base64 subscriptions or complete core configs into [MmkvManager]. */
object AngConfigManager {

    /**
     * Imports [server] (one or more share links, a base64 subscription or a JSON core config) under
     * [subid]. The servers are stored under the MD5 of the whole text, the key callers look them up
     * by. Without [append] the servers of [subid] are removed first. Returns how many were stored.
     */
    fun importBatchConfig(server: String?, subid: String, append: Boolean): Int {
        if (server.isNullOrBlank()) return 0
        val text = server.trim()
        if (!append) {
            MmkvManager.removeServerViaSubid(subid)
        }
        val profile = parseConfig(text) ?: Utils.decodeBase64(text)?.let { decoded ->
            decoded.lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.firstNotNullOfOrNull { parseConfig(it) }
        } ?: text.lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.firstNotNullOfOrNull { parseConfig(it) }
        if (profile == null) {
            Log.w(AppConfig.ANG_PACKAGE, "importBatchConfig: no usable server in config")
            return 0
        }
        profile.subscriptionId = subid
        MmkvManager.encodeServerConfig(Utils.md5(server), profile)
        return 1
    }

    /** Parses one share link or JSON config; null when it is neither. */
    fun parseConfig(str: String): ProfileItem? = runCatching {
        when {
            str.startsWith("{") -> parseCustom(str)
            str.startsWith(EConfigType.VMESS.scheme) -> parseVmess(str)
            str.startsWith(EConfigType.VLESS.scheme) -> parseUriStyle(str, EConfigType.VLESS)
            str.startsWith(EConfigType.TROJAN.scheme) -> parseUriStyle(str, EConfigType.TROJAN)
            str.startsWith(EConfigType.SHADOWSOCKS.scheme) -> parseShadowsocks(str)
            str.startsWith(EConfigType.SOCKS.scheme) -> parseSocks(str)
            else -> null
        }
    }.onFailure { Log.w(AppConfig.ANG_PACKAGE, "parseConfig failed", it) }.getOrNull()

    private fun parseCustom(str: String): ProfileItem {
        val json = JSONObject(str)
        val profile = ProfileItem(EConfigType.CUSTOM, raw = str)
        profile.remarks = json.optString("remarks", "")
        val outbounds = json.optJSONArray("outbounds")
        if (outbounds != null) {
            for (i in 0 until outbounds.length()) {
                val settings = outbounds.optJSONObject(i)?.optJSONObject("settings") ?: continue
                val endpoint = settings.optJSONArray("vnext")?.optJSONObject(0)
                    ?: settings.optJSONArray("servers")?.optJSONObject(0)
                    ?: continue
                profile.server = endpoint.optString("address")
                profile.serverPort = endpoint.optString("port")
                break
            }
        }
        return profile
    }

    private fun parseVmess(str: String): ProfileItem? {
        val body = str.substring(EConfigType.VMESS.scheme.length)
        val json = JSONObject(Utils.decodeBase64(body) ?: return null)
        val profile = ProfileItem(EConfigType.VMESS, raw = str)
        profile.remarks = json.optString("ps")
        profile.server = json.optString("add")
        profile.serverPort = json.optString("port")
        profile.password = json.optString("id")
        profile.alterId = json.optString("aid").toIntOrNull() ?: 0
        profile.method = json.optString("scy").ifBlank { "auto" }
        profile.network = json.optString("net").ifBlank { "tcp" }
        profile.headerType = json.optString("type").ifBlank { null }
        profile.host = json.optString("host").ifBlank { null }
        profile.path = json.optString("path").ifBlank { null }
        profile.security = json.optString("tls").ifBlank { null }
        profile.sni = json.optString("sni").ifBlank { null }
        profile.alpn = json.optString("alpn").ifBlank { null }
        profile.fingerPrint = json.optString("fp").ifBlank { null }
        if (profile.network == "grpc") profile.serviceName = profile.path
        return profile
    }

    /** vless://id@host:port?params#remarks and trojan://password@host:port?params#remarks */
    private fun parseUriStyle(str: String, type: EConfigType): ProfileItem? {
        val uri = Uri.parse(str)
        val host = uri.host ?: return null
        val profile = ProfileItem(type, raw = str)
        profile.remarks = uri.fragment ?: ""
        profile.server = host.removePrefix("[").removeSuffix("]")
        profile.serverPort = uri.port.takeIf { it > 0 }?.toString() ?: return null
        profile.password = Uri.decode(uri.userInfo ?: uri.encodedUserInfo ?: "")
        profile.network = uri.getQueryParameter("type") ?: "tcp"
        profile.headerType = uri.getQueryParameter("headerType")
        profile.host = uri.getQueryParameter("host")
        profile.path = uri.getQueryParameter("path")
        profile.serviceName = uri.getQueryParameter("serviceName")
        profile.flow = uri.getQueryParameter("flow")
        profile.method = uri.getQueryParameter("encryption") ?: if (type == EConfigType.VLESS) "none" else null
        profile.security = uri.getQueryParameter("security") ?: if (type == EConfigType.TROJAN) "tls" else null
        profile.sni = uri.getQueryParameter("sni") ?: uri.getQueryParameter("peer")
        profile.alpn = uri.getQueryParameter("alpn")
        profile.fingerPrint = uri.getQueryParameter("fp")
        profile.publicKey = uri.getQueryParameter("pbk")
        profile.shortId = uri.getQueryParameter("sid")
        profile.spiderX = uri.getQueryParameter("spx")
        profile.insecure = uri.getQueryParameter("allowInsecure") == "1"
        return profile
    }

    /** ss://base64(method:password)@host:port#remarks, or the legacy ss://base64(method:password@host:port)#remarks */
    private fun parseShadowsocks(str: String): ProfileItem? {
        var body = str.substring(EConfigType.SHADOWSOCKS.scheme.length)
        val profile = ProfileItem(EConfigType.SHADOWSOCKS, raw = str)
        val hashIndex = body.indexOf('#')
        if (hashIndex >= 0) {
            profile.remarks = Uri.decode(body.substring(hashIndex + 1))
            body = body.substring(0, hashIndex)
        }
        body = body.substringBefore('?').removeSuffix("/")
        if (!body.contains('@')) {
            body = Utils.decodeBase64(body) ?: return null
        }
        val userInfo = body.substringBeforeLast('@')
        val hostPort = body.substringAfterLast('@')
        val credentials = if (userInfo.contains(':')) Uri.decode(userInfo) else Utils.decodeBase64(Uri.decode(userInfo)) ?: return null
        profile.method = credentials.substringBefore(':')
        profile.password = credentials.substringAfter(':')
        profile.server = hostPort.substringBeforeLast(':').removePrefix("[").removeSuffix("]")
        profile.serverPort = hostPort.substringAfterLast(':').toIntOrNull()?.toString() ?: return null
        return profile
    }

    /** socks://base64(user:pass)@host:port#remarks */
    private fun parseSocks(str: String): ProfileItem? {
        val uri = Uri.parse(str)
        val host = uri.host ?: return null
        val profile = ProfileItem(EConfigType.SOCKS, raw = str)
        profile.remarks = uri.fragment ?: ""
        profile.server = host
        profile.serverPort = uri.port.takeIf { it > 0 }?.toString() ?: return null
        val userInfo = uri.userInfo
        if (!userInfo.isNullOrBlank()) {
            val credentials = Utils.decodeBase64(userInfo) ?: userInfo
            profile.method = credentials.substringBefore(':')
            profile.password = credentials.substringAfter(':', "")
        }
        return profile
    }
}
