// A stand-in for the app's back end (the VPN service behind remote.Api): a small HTTP server on 127.0.0.1 that
// answers the app's api/... calls from the data it keeps (BackendStore) and ships (stubs/backend/data.json), with
// the envelope {code, msg, data} the client parses and AES data where the client decrypts. No real host is called.
// Start it with Backend.start(port) (or backend.MainKt) and point the app at it with -Dvpn.server.url=<its URL>.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.nio.file.Files
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import backend.BackendStore.Companion.str

object Backend {

    /** Codes of the envelope: the client treats only SUCCESS as success and refreshes its token on TOKEN_EXPIRED. */
    const val SUCCESS = "10000"
    const val TOKEN_EXPIRED = "20000"
    const val REFRESH_INVALID = "20001"
    const val BAD_REQUEST = "40000"
    const val BAD_SIGN = "40001"
    const val NOT_FOUND = "40400"
    const val UNKNOWN_GOODS = "30001"
    const val UNKNOWN_ORDER = "30002"
    const val NO_PLAN = "30003"
    const val SERVER_ERROR = "50000"

    private val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private val placeholders = ArrayList<ServerSocket>()

    /** The AES key (Base64) of encrypted data: -Dbackend.aes.key, else BACKEND_AES_KEY, else a new random key a run. */
    @Volatile
    @JvmStatic
    var aesKey: String = ""
        private set

    /** When set (-Dbackend.sign.secret), JSON bodies must carry sign = md5(randomStr + timestamp + secret). */
    @Volatile
    @JvmStatic
    var signSecret: String? = null

    @JvmStatic
    lateinit var store: BackendStore
        private set

    /** Where uploads are saved: -Dbackend.upload.dir, else a new temp dir a run. */
    @JvmStatic
    lateinit var uploadDir: File
        private set

    @JvmStatic
    var baseUrl: String = ""
        private set

    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): String {
        server?.let { return baseUrl }
        val key = System.getProperty("backend.aes.key") ?: System.getenv("BACKEND_AES_KEY")
        aesKey = if (key.isNullOrBlank()) BackendCrypto.newKey() else key.trim()
        require(BackendCrypto.isValidKey(aesKey)) { "backend AES key must be Base64 of 16, 24 or 32 bytes" }
        signSecret = System.getProperty("backend.sign.secret")
        store = BackendStore(loadData())
        uploadDir = System.getProperty("backend.upload.dir")?.let { File(it).apply { mkdirs() } }
            ?: Files.createTempDirectory("backend-uploads").toFile()
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val pool = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend").apply { isDaemon = true } }
        http.executor = pool
        http.createContext("/") { ex -> handle(ex) }
        http.start()
        server = http
        executor = pool
        baseUrl = "http://127.0.0.1:${http.address.port}/"
        if (store.data.get("listenOnServerPorts")?.asBoolean == true) openServerPorts()
        return baseUrl
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        executor?.shutdownNow()
        executor = null
        placeholders.forEach { runCatching { it.close() } }
        placeholders.clear()
    }

    /** Marks an order paid and gives its user the paid time; no app path calls this, only a test's own call. */
    @JvmStatic
    fun markPaid(orderId: String): Boolean = synchronized(store) { store.markPaid(orderId) }

    /** Marks an unpaid order failed (the client stops polling on a failed status). */
    @JvmStatic
    fun markFailed(orderId: String): Boolean = synchronized(store) {
        val o = store.orders[orderId] ?: return false
        if (o.status == "0") o.status = "2"
        true
    }

    /** Adds a redeem code worth [days]; [expiresAt] in epoch seconds, 0 for none. Only a test's own call adds one. */
    @JvmStatic
    @JvmOverloads
    fun addRedeemCode(code: String, days: Int, expiresAt: Long = 0L) = synchronized(store) { store.addRedeemCode(code, days, expiresAt) }

    /** Makes an access token expire now, so the next call with it answers TOKEN_EXPIRED. */
    @JvmStatic
    fun expireToken(token: String): Boolean = synchronized(store) { store.expireToken(token) }

    /** The data file: -Dbackend.data, else stubs/backend/data.json in the working dir or a parent, else the class path. */
    private fun loadData(): JsonObject {
        val text = System.getProperty("backend.data")?.let { File(it).readText() }
            ?: generateSequence(File("").absoluteFile) { it.parentFile }
                .map { File(it, "stubs/backend/data.json") }.firstOrNull { it.isFile }?.readText()
            ?: Backend::class.java.classLoader?.getResourceAsStream("backend/data.json")?.use { String(it.readBytes(), Charsets.UTF_8) }
            ?: error("backend data file not found (set -Dbackend.data=<path to stubs/backend/data.json>)")
        return JsonParser.parseString(text).asJsonObject
    }

    /** Accepts and closes connections on the servers' ports, so a delay test's TCP connect finds them. */
    private fun openServerPorts() {
        store.data.getAsJsonArray("servers")?.forEach { s ->
            val port = s.asJsonObject.get("port")?.asString?.toIntOrNull() ?: return@forEach
            val socket = runCatching { ServerSocket(port, 50, InetAddress.getLoopbackAddress()) }.getOrNull() ?: return@forEach
            placeholders += socket
            Thread({
                while (!socket.isClosed) runCatching { socket.accept().close() }
            }, "backend-port-$port").apply { isDaemon = true }.start()
        }
    }

    // ---------------------------------------------------------------- HTTP

    class Reply(val code: String, val msg: String, val data: JsonElement?)

    class Call(val body: JsonObject, val user: BackendStore.User?, val parts: List<Part>, val headers: Map<String, String>)

    class Part(val name: String, val fileName: String?, val bytes: ByteArray)

    private class Route(val auth: Boolean, val handler: (Call) -> Reply)

    private fun ok(data: JsonElement?) = Reply(SUCCESS, "success", data)
    private fun fail(code: String, msg: String) = Reply(code, msg, null)
    private fun aes(data: JsonElement) = ok(JsonPrimitive(BackendCrypto.encrypt(gson.toJson(data), aesKey)))

    private val routes: Map<String, Route> = mapOf(
        "api/user/login" to Route(false, ::login),
        "api/user/refreshToken" to Route(false, ::refreshToken),
        "api/server/list" to Route(true) { aes(servers()) },
        "api/user/info" to Route(true) { aes(store.queryUser(it.user!!)) },
        "api/premium/products" to Route(true) { aes(store.data.getAsJsonObject("products") ?: JsonObject()) },
        "api/order/create" to Route(true, ::createOrder),
        "api/order/status" to Route(true, ::orderStatus),
        "api/invite/detail" to Route(true) { aes(inviteDetail(it.user!!)) },
        "api/user/signGift" to Route(true) { ok(signGift(it.user!!)) },
        "api/user/redeemCode" to Route(true, ::redeemCode),
        "api/invite/upload" to Route(true, ::uploadInviteCode),
        "api/premium/info" to Route(true) { ok(premiumInfo(it.user!!)) },
        "api/premium/changePlan" to Route(true) { changePlan(it, apply = true) },
        "api/premium/changePlan/preview" to Route(true) { changePlan(it, apply = false) },
        "api/premium/cancel" to Route(true, ::cancelRenewal),
        "api/order/history" to Route(true) { ok(history(it.user!!)) },
        "api/googlePay/order/create" to Route(true, ::createGoogleOrder),
        "api/googlePay/order/confirm" to Route(true, ::confirmGoogleOrder),
        "api/user/logout" to Route(true) { store.logout(it.user!!); ok(JsonObject()) },
        "api/feedback/upload" to Route(false, ::upload),
        "api/connection/report" to Route(true, ::connectionReport),
    )

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.trim('/')
            val body = ex.requestBody.use { it.readNBytes(MAX_BODY) }
            when {
                path == "vpn/matrix/adConf" -> send(ex, 200, "application/json", gson.toJson(store.data.get("adConfig") ?: JsonObject()))
                path == "cloudControl/queryBatch" -> send(ex, 200, "application/json", gson.toJson(cloudControl(body)))
                path.startsWith("pay/") && ex.requestMethod == "GET" -> payPage(ex, path.removePrefix("pay/"))
                path.isEmpty() -> envelope(ex, 200, ok(JsonPrimitive("stand-in back end")))
                else -> {
                    val route = routes[path] ?: return envelope(ex, 404, fail(NOT_FOUND, "no such path: /$path"))
                    if (ex.requestMethod != "POST") return envelope(ex, 405, fail(BAD_REQUEST, "POST only"))
                    envelope(ex, 200, synchronized(store) { call(ex, route, body) })
                }
            }
        } catch (e: Exception) {
            runCatching { envelope(ex, 500, fail(SERVER_ERROR, e.toString())) }
        } finally {
            ex.close()
        }
    }

    /**
     * The cloud-control batch query: a JSON array of query params, each answered by its id with the key/value list
     * of data.json's "cloudControl" under that id ({"data":[{"id", "ret":[{"confKey", "confValue"}]}]}).
     */
    private fun cloudControl(raw: ByteArray): JsonObject {
        val confs = store.data.getAsJsonObject("cloudControl") ?: JsonObject()
        val answers = JsonArray()
        JsonParser.parseString(String(raw, Charsets.UTF_8)).asJsonArray.forEach { q ->
            val id = q.asJsonObject.get("id")?.asString ?: return@forEach
            answers.add(JsonObject().apply {
                addProperty("id", id)
                add("ret", confs.get(id) ?: JsonArray())
            })
        }
        return JsonObject().apply { add("data", answers) }
    }

    private fun call(ex: HttpExchange, route: Route, raw: ByteArray): Reply {
        val contentType = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
        var parts: List<Part> = emptyList()
        val body: JsonObject
        if (contentType.contains("multipart/form-data")) {
            parts = multipart(raw, contentType) ?: return fail(BAD_REQUEST, "bad multipart body")
            body = JsonObject()
        } else {
            val text = String(raw, Charsets.UTF_8)
            body = if (text.isBlank()) JsonObject() else runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()
                ?: return fail(BAD_REQUEST, "body is not a JSON object")
            signSecret?.let { secret ->
                val expected = BackendCrypto.md5(body.str("randomStr") + body.str("timestamp") + secret)
                if (body.str("sign") != expected) return fail(BAD_SIGN, "sign error")
            }
        }
        val token = headers["authorization"]?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }
        val user = store.userForToken(token)
        if (route.auth && user == null) return fail(TOKEN_EXPIRED, "token expired")
        return route.handler(Call(body, user, parts, headers))
    }

    private fun envelope(ex: HttpExchange, status: Int, reply: Reply) {
        val o = JsonObject()
        o.addProperty("code", reply.code)
        o.addProperty("msg", reply.msg)
        o.add("data", reply.data ?: JsonNull.INSTANCE)
        send(ex, status, "application/json; charset=utf-8", gson.toJson(o))
    }

    private fun send(ex: HttpExchange, status: Int, type: String, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun payPage(ex: HttpExchange, orderId: String) {
        val status = synchronized(store) { store.orders[orderId]?.status }
        val text = when (status) {
            null -> "No such order."
            "1" -> "Order $orderId is paid."
            "2" -> "Order $orderId failed."
            else -> "Order $orderId is unpaid. This stand-in back end takes no payment."
        }
        send(ex, if (status == null) 404 else 200, "text/html; charset=utf-8", "<html><body><p>$text</p></body></html>")
    }

    private const val MAX_BODY = 32 * 1024 * 1024

    /** The parts of a multipart/form-data body, or null when it cannot be read. */
    private fun multipart(raw: ByteArray, contentType: String): List<Part>? {
        val boundary = contentType.split(";").map { it.trim() }.firstOrNull { it.startsWith("boundary=") }
            ?.removePrefix("boundary=")?.trim('"') ?: return null
        val delimiter = "--$boundary".toByteArray(Charsets.ISO_8859_1)
        val parts = ArrayList<Part>()
        var pos = indexOf(raw, delimiter, 0)
        if (pos < 0) return null
        while (true) {
            var start = pos + delimiter.size
            if (start + 1 < raw.size && raw[start] == '-'.code.toByte() && raw[start + 1] == '-'.code.toByte()) break
            if (start + 1 < raw.size && raw[start] == '\r'.code.toByte()) start += 2
            val next = indexOf(raw, delimiter, start)
            if (next < 0) return null
            val headerEnd = indexOf(raw, "\r\n\r\n".toByteArray(), start)
            if (headerEnd < 0 || headerEnd > next) return null
            val head = String(raw, start, headerEnd - start, Charsets.UTF_8)
            val disposition = head.lines().firstOrNull { it.lowercase().startsWith("content-disposition") } ?: ""
            val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: ""
            val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
            val contentEnd = maxOf(headerEnd + 4, next - 2)
            parts += Part(name, fileName, raw.copyOfRange(headerEnd + 4, contentEnd))
            pos = next
        }
        return parts
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }

    // ---------------------------------------------------------------- calls

    private fun login(c: Call): Reply {
        val uid = c.body.str("uid").trim()
        if (uid.isEmpty()) return fail(BAD_REQUEST, "uid required")
        val (user, created) = store.userFor(uid)
        val session = store.newSession(user)
        return aes(JsonObject().apply {
            addProperty("token", session.token)
            addProperty("refreshToken", session.refreshToken)
            addProperty("isRegister", if (created) 1 else 0)
            addProperty("expire", store.tokenTtlSeconds.toString())
            addProperty("username", user.userName)
            addProperty("password", user.password)
        })
    }

    private fun refreshToken(c: Call): Reply {
        val session = store.refresh(c.body.str("refreshToken")) ?: return fail(REFRESH_INVALID, "refresh token invalid or expired")
        return aes(JsonObject().apply {
            addProperty("token", session.token)
            addProperty("expire", store.tokenTtlSeconds.toString())
        })
    }

    private fun servers(): JsonArray = store.data.getAsJsonArray("servers")?.deepCopy() ?: JsonArray()

    private fun createOrder(c: Call): Reply {
        val goods = store.goods(c.body.str("goodsId")) ?: return fail(UNKNOWN_GOODS, "unknown goods")
        val order = BackendStore.Order(
            store.newOrderId("P"), c.user!!.id, "premium", goods.id, goods.name,
            c.body.str("amount").ifBlank { goods.price }, c.body.str("currency").ifBlank { goods.currency },
            c.body.str("channel"), goods.days, goods.tierType, goods.tierName, System.currentTimeMillis(),
        )
        order.request = c.body.deepCopy().apply { remove("sign"); remove("randomStr"); remove("timestamp") }
        store.orders[order.orderId] = order
        return aes(JsonObject().apply {
            addProperty("orderId", order.orderId)
            addProperty("webUrl", baseUrl + "pay/" + order.orderId)
            addProperty("extOrderId", "EXT" + order.orderId)
            addProperty("sku", goods.sku)
        })
    }

    private fun orderStatus(c: Call): Reply {
        val order = store.orders[c.body.str("orderId")]?.takeIf { it.userId == c.user!!.id }
            ?: return fail(UNKNOWN_ORDER, "order not found")
        return aes(JsonObject().apply {
            addProperty("orderNo", order.orderId)
            // The client's poll (PremiumResultActivityViewModel) reads "3" as paid and "4" as failed.
            addProperty("status", when (order.status) { "1" -> "3"; "2" -> "4"; else -> order.status })
        })
    }

    private fun inviteDetail(user: BackendStore.User) = JsonObject().apply {
        addProperty("inviteCount", user.inviteCount.toString())
        addProperty("rewardDay", user.rewardDays.toString())
        addProperty("inviteCode", user.inviteCode)
        addProperty("shareUrl", (store.data.get("shareUrl")?.asString ?: "{base}invite?code={code}")
            .replace("{base}", baseUrl).replace("{code}", user.inviteCode))
        addProperty("inviteStatus", if (user.invitedWith == null) "1" else "0")
    }

    /**
     * Seven daily gifts from the registration day, signDay "0".."6": today's is "1" (can be received), later days
     * "0", earlier days "3" (passed; the client records what it received).
     */
    private fun signGift(user: BackendStore.User): JsonObject {
        val day = ((System.currentTimeMillis() - user.createdAt) / 86400000L).toInt()
        val list = JsonArray()
        for (d in 0..6) list.add(JsonObject().apply {
            addProperty("signDay", d.toString())
            addProperty("status", if (d == day) "1" else if (d > day) "0" else "3")
            addProperty("endTime", (user.createdAt + (d + 1) * 86400000L).toString())
        })
        return JsonObject().apply {
            addProperty("isShow", if (day <= 6) "1" else "0")
            addProperty("currentDay", day.coerceAtMost(6).toString())
            add("signList", list)
        }
    }

    /** result "1" redeemed, "2" no such code, "3" already used, "4" expired. */
    private fun redeemCode(c: Call): Reply {
        val user = c.user!!
        val code = store.redeemCodes[c.body.str("code").trim()]
        val result = when {
            code == null -> "2"
            code.usedBy != null -> "3"
            code.expiresAt > 0 && System.currentTimeMillis() / 1000 > code.expiresAt -> "4"
            else -> {
                code.usedBy = user.id
                store.extend(user, code.days)
                if (user.planType == 0) {
                    user.planType = 2
                    user.planTypeName = store.tier(2)?.str("name")
                }
                user.paymentMethod = "1"
                "1"
            }
        }
        return aes(JsonObject().apply {
            addProperty("result", result)
            add("userInfo", if (result == "1") store.queryUser(user) else JsonNull.INSTANCE)
        })
    }

    /**
     * result "1" accepted (the inviter's count and reward days grow), "2" no such code, "3" this user has already
     * entered one, "4" the user's own code. Reward days are only counted, not added to anyone's paid time.
     */
    private fun uploadInviteCode(c: Call): Reply {
        val user = c.user!!
        val inviter = store.userByInviteCode(c.body.str("inviteCode").trim())
        val result = when {
            inviter == null -> "2"
            user.invitedWith != null -> "3"
            inviter.id == user.id -> "4"
            else -> {
                user.invitedWith = inviter.inviteCode
                inviter.inviteCount++
                inviter.rewardDays += store.data.get("inviteRewardDays")?.asInt ?: 0
                "1"
            }
        }
        return ok(JsonObject().apply { addProperty("result", result) })
    }

    private fun premiumInfo(user: BackendStore.User) = JsonObject().apply {
        for ((name, tier) in store.tiers()) add(name, tier.deepCopy())
        add("user", store.premiumUser(user) ?: JsonNull.INSTANCE)
    }

    /** The remaining paid days are converted to the new tier at the tiers' daily prices. */
    private fun changePlan(c: Call, apply: Boolean): Reply {
        val user = c.user!!
        if (store.premiumUser(user) == null) return fail(NO_PLAN, "no active plan")
        val newTier = c.body.str("type").toIntOrNull()?.let { store.tier(it) } ?: return fail(BAD_REQUEST, "unknown plan type")
        val oldTier = store.tier(user.planType) ?: return fail(NO_PLAN, "no active plan")
        val now = System.currentTimeMillis() / 1000
        val oldDays = ((user.subEndSeconds - now) / 86400L).toInt()
        val oldPrice = store.dailyPrice(oldTier)
        val newPrice = store.dailyPrice(newTier)
        val newDays = if (newPrice > 0) (oldDays * oldPrice / newPrice).toInt() else oldDays
        if (apply) {
            user.subEndSeconds = now + (user.subEndSeconds - now) * newDays.coerceAtLeast(0) / oldDays.coerceAtLeast(1)
            user.planType = newTier.get("type").asInt
            user.planTypeName = newTier.str("name")
            val record = BackendStore.Order(store.newOrderId("C"), user.id, "change", "", newTier.str("name"), "0",
                "USD", "", 0, user.planType, user.planTypeName, System.currentTimeMillis())
            record.status = "3"
            record.isChange = "1"
            store.orders[record.orderId] = record
        }
        return ok(JsonObject().apply {
            addProperty("old_type_name", oldTier.str("name"))
            addProperty("new_type_name", newTier.str("name"))
            addProperty("old_day", oldDays.toString())
            addProperty("new_day", newDays.toString())
        })
    }

    /** Turns off auto-renewal of the running plan (payment method "1" single). */
    private fun cancelRenewal(c: Call): Reply {
        val user = c.user!!
        if (store.premiumUser(user) == null) return fail(NO_PLAN, "no active plan")
        user.paymentMethod = "1"
        return ok(JsonObject().apply { addProperty("result", "1") })
    }

    private fun history(user: BackendStore.User): JsonObject {
        val list = JsonArray()
        store.orders.values.filter { it.userId == user.id }.sortedByDescending { it.createdAt }.forEach { o ->
            list.add(JsonObject().apply {
                addProperty("id", o.orderId)
                addProperty("name", o.name)
                addProperty("create_time", BackendStore.time(o.createdAt))
                addProperty("price", o.price)
                // The client's history list (HistoryAdapter) shows "1" as pending, "2" as done and "3" as failed.
                addProperty("order_status", when (o.status) { "1", "3" -> "2"; "2" -> "3"; else -> "1" })
                addProperty("order_status_name", when (o.status) { "1" -> "Paid"; "2" -> "Failed"; "3" -> "Plan changed"; else -> "Unpaid" })
                addProperty("is_change", o.isChange)
            })
        }
        return JsonObject().apply {
            addProperty("total", list.size().toString())
            add("list", list)
        }
    }

    private fun createGoogleOrder(c: Call): Reply {
        val goods = store.goods(c.body.str("id")) ?: return fail(UNKNOWN_GOODS, "unknown goods")
        val order = BackendStore.Order(store.newOrderId("G"), c.user!!.id, "google", goods.id, goods.name, goods.price,
            goods.currency, "google", goods.days, goods.tierType, goods.tierName, System.currentTimeMillis())
        store.orders[order.orderId] = order
        return ok(JsonObject().apply {
            addProperty("is_create", "1")
            addProperty("order_sn", order.orderId)
        })
    }

    /**
     * Records the purchase token on the user's latest order of that product (or the order of that id). The token
     * cannot be verified here, so the order stays unpaid and google_order_id stays null.
     */
    private fun confirmGoogleOrder(c: Call): Reply {
        val id = c.body.str("id")
        val order = store.orders[id]?.takeIf { it.userId == c.user!!.id }
            ?: store.orders.values.filter { it.userId == c.user!!.id && it.kind == "google" && it.goodsId == id }.maxByOrNull { it.createdAt }
            ?: return fail(UNKNOWN_ORDER, "order not found")
        order.googleToken = c.body.str("token")
        return ok(JsonObject().apply {
            add("google_order_id", JsonNull.INSTANCE)
            addProperty("order_id", order.orderId)
        })
    }

    /** Saves the multipart part "file" under [uploadDir]; data is the saved file's name. */
    private fun upload(c: Call): Reply {
        val file = c.parts.firstOrNull { it.name == "file" } ?: return fail(BAD_REQUEST, "part file required")
        val androidId = c.parts.firstOrNull { it.name == "androidId" }?.let { String(it.bytes, Charsets.UTF_8) }
        val safeName = (file.fileName ?: "upload").replace(Regex("[^A-Za-z0-9._-]"), "_").take(100)
        val target = File(uploadDir, "${System.currentTimeMillis()}-${store.uploads.size}-$safeName")
        target.writeBytes(file.bytes)
        store.uploads += BackendStore.Upload(c.user?.id, androidId, target, file.bytes.size.toLong(), System.currentTimeMillis())
        return ok(JsonPrimitive(target.name))
    }

    /** Stores a connection report (any JSON object, e.g. serverId, connectionTime, dataUsed) of the user. */
    private fun connectionReport(c: Call): Reply {
        val body = c.body.deepCopy().apply { remove("sign"); remove("randomStr"); remove("timestamp") }
        store.reports += BackendStore.Report(c.user!!.id, body, System.currentTimeMillis())
        return ok(JsonObject().apply { addProperty("count", store.reports.count { it.userId == c.user!!.id }.toString()) })
    }
}
