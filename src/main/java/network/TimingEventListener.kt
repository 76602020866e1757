package network

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol

/**
 * Records the wall-clock times (ms) of one call's DNS lookup, connection and TLS handshake and the
 * addresses the lookup returned. A phase that does not happen (a pooled connection) keeps its
 * values; the caller resets them before each call.
 */
class TimingEventListener : EventListener() {
    @Volatile var dnsStart: Long = 0
    @Volatile var dnsEnd: Long = 0
    @Volatile var connectStart: Long = 0
    @Volatile var connectEnd: Long = 0
    @Volatile var secureStart: Long = 0
    @Volatile var secureEnd: Long = 0
    val dnsIps: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    override fun dnsStart(call: Call, domainName: String) {
        dnsStart = System.currentTimeMillis()
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        dnsEnd = System.currentTimeMillis()
        inetAddressList.mapNotNullTo(dnsIps) { it.hostAddress }
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        connectStart = System.currentTimeMillis()
    }

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        connectEnd = System.currentTimeMillis()
    }

    override fun secureConnectStart(call: Call) {
        secureStart = System.currentTimeMillis()
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        secureEnd = System.currentTimeMillis()
    }
}
