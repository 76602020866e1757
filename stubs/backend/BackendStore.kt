// A stand-in for the app's back end (no real host is called): the state it keeps in memory. Users are created on
// their first anonymous login (by uid), tokens expire and are refreshed, orders are recorded and stay unpaid
// unless a test calls Backend.markPaid, codes are checked, reports and uploads are stored. Plans, products and
// servers come from stubs/backend/data.json.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong

class BackendStore(val data: JsonObject) {

    class User(
        val id: String,
        val uid: String,
        val inviteCode: String,
        val createdAt: Long,
        val userName: String,
        val password: String,
    ) {
        /** End of the paid time in epoch seconds; 0 when the user never had any. */
        var subEndSeconds = 0L
        var planType: Int = 0
        var planTypeName: String? = null
        var planPackageName: String? = null
        var paymentMethod: String? = null
        var limitFlow = "0"
        var usedFlow = "0"
        var inWhiteList = "0"
        var invitedWith: String? = null
        var inviteCount = 0
        var rewardDays = 0
    }

    class Session(val token: String, val refreshToken: String, val userId: String, var expiresAt: Long, val refreshExpiresAt: Long)

    class Order(
        val orderId: String,
        val userId: String,
        val kind: String,
        val goodsId: String,
        val name: String,
        val price: String,
        val currency: String,
        val channel: String,
        val days: Int,
        val planType: Int,
        val planTypeName: String?,
        val createdAt: Long,
    ) {
        /** "0" unpaid, "1" paid, "2" failed. */
        var status = "0"
        var isChange = "0"
        var googleToken: String? = null
        var request: JsonObject? = null
    }

    class RedeemCode(val code: String, val days: Int, val expiresAt: Long) {
        var usedBy: String? = null
    }

    class Upload(val userId: String?, val androidId: String?, val file: File, val size: Long, val at: Long)

    class Report(val userId: String, val body: JsonObject, val at: Long)

    val users = LinkedHashMap<String, User>()
    private val usersByUid = HashMap<String, User>()
    private val sessionsByToken = HashMap<String, Session>()
    private val sessionsByRefresh = HashMap<String, Session>()
    val orders = LinkedHashMap<String, Order>()
    val redeemCodes = LinkedHashMap<String, RedeemCode>()
    val uploads = ArrayList<Upload>()
    val reports = ArrayList<Report>()
    private val ids = AtomicLong(100000)

    val tokenTtlSeconds: Long = System.getProperty("backend.token.ttl")?.toLongOrNull()
        ?: data.get("tokenTtlSeconds")?.asLong ?: 7200L
    private val refreshTtlSeconds: Long = data.get("refreshTokenTtlSeconds")?.asLong ?: 2592000L

    init {
        data.getAsJsonArray("redeemCodes")?.forEach {
            val o = it.asJsonObject
            addRedeemCode(o.get("code").asString, o.get("days").asInt, o.get("expiresAt")?.asLong ?: 0L)
        }
    }

    fun addRedeemCode(code: String, days: Int, expiresAt: Long) {
        redeemCodes[code] = RedeemCode(code, days, expiresAt)
    }

    /** The user of [uid], created on the first login; the Boolean is true when it was created now. */
    fun userFor(uid: String): Pair<User, Boolean> {
        usersByUid[uid]?.let { return it to false }
        val id = ids.incrementAndGet().toString()
        val user = User(id, uid, inviteCodeFor(id), System.currentTimeMillis(), "u$id", BackendCrypto.token().take(16))
        data.getAsJsonObject("newUser")?.let { n ->
            n.get("limitFlow")?.let { user.limitFlow = it.asString }
            n.get("usedFlow")?.let { user.usedFlow = it.asString }
            n.get("inWhiteList")?.let { user.inWhiteList = it.asString }
        }
        users[id] = user
        usersByUid[uid] = user
        return user to true
    }

    private fun inviteCodeFor(id: String): String {
        val alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        var code: String
        do {
            code = BackendCrypto.token().map { alphabet[it.code % alphabet.length] }.take(8).joinToString("")
        } while (users.values.any { it.inviteCode == code })
        return code
    }

    fun userByInviteCode(code: String): User? = users.values.firstOrNull { it.inviteCode.equals(code, ignoreCase = true) }

    fun newSession(user: User): Session {
        sessionsByToken.values.filter { it.userId == user.id }.forEach { dropSession(it) }
        val now = System.currentTimeMillis()
        val s = Session(BackendCrypto.token(), BackendCrypto.token(), user.id, now + tokenTtlSeconds * 1000, now + refreshTtlSeconds * 1000)
        sessionsByToken[s.token] = s
        sessionsByRefresh[s.refreshToken] = s
        return s
    }

    /** A new token for a live refresh token (the refresh token stays); null when it is unknown or expired. */
    fun refresh(refreshToken: String): Session? {
        val old = sessionsByRefresh[refreshToken] ?: return null
        val now = System.currentTimeMillis()
        if (now > old.refreshExpiresAt) {
            dropSession(old)
            return null
        }
        // The old access token stays valid until its own expiry: calls already on their way with it still pass.
        val s = Session(BackendCrypto.token(), old.refreshToken, old.userId, now + tokenTtlSeconds * 1000, old.refreshExpiresAt)
        sessionsByToken[s.token] = s
        sessionsByRefresh[s.refreshToken] = s
        return s
    }

    /** The user of a live access token; null when the token is unknown or expired. */
    fun userForToken(token: String?): User? {
        val s = sessionsByToken[token ?: return null] ?: return null
        if (System.currentTimeMillis() > s.expiresAt) return null
        return users[s.userId]
    }

    fun expireToken(token: String): Boolean {
        val s = sessionsByToken[token] ?: return false
        s.expiresAt = 0
        return true
    }

    fun dropSession(s: Session) {
        sessionsByToken.remove(s.token)
        sessionsByRefresh.remove(s.refreshToken)
    }

    fun logout(user: User) {
        sessionsByToken.values.filter { it.userId == user.id }.forEach { dropSession(it) }
    }

    fun newOrderId(prefix: String): String = prefix + System.currentTimeMillis() + ids.incrementAndGet()

    /** Adds [days] to the paid time, from its end when it has not ended yet, else from now. */
    fun extend(user: User, days: Int) {
        val now = System.currentTimeMillis() / 1000
        user.subEndSeconds = maxOf(now, user.subEndSeconds) + days * 86400L
    }

    /** "4" paid time running, "5" paid time ended, "0" never paid. */
    fun status(user: User): String {
        val now = System.currentTimeMillis() / 1000
        return when {
            user.subEndSeconds > now -> "4"
            user.subEndSeconds > 0 -> "5"
            else -> "0"
        }
    }

    fun queryUser(user: User): JsonObject = JsonObject().apply {
        add("email", null)
        add("avatar_url", null)
        add("first_name", null)
        add("last_name", null)
        addProperty("id", user.id)
        addProperty("uid", user.uid)
        addProperty("status", status(user))
        addProperty("subEndDate", if (user.subEndSeconds > 0) user.subEndSeconds.toString() else "")
        addProperty("userName", user.userName)
        addProperty("limitFlow", user.limitFlow)
        addProperty("usedFlow", user.usedFlow)
        addProperty("inWhiteList", user.inWhiteList)
    }

    /** The premium user (PremiumUser) of a user whose paid time runs, else null. */
    fun premiumUser(user: User): JsonObject? {
        if (status(user) != "4" || user.planType == 0) return null
        return JsonObject().apply {
            addProperty("id", user.id)
            addProperty("type_name", user.planTypeName)
            addProperty("type", user.planType.toString())
            addProperty("package_name", user.planPackageName)
            addProperty("expire_time", day(user.subEndSeconds * 1000))
            addProperty("payment_method", user.paymentMethod)
        }
    }

    /** A product of the product lists, or a package of the plan tiers, by id; with its tier when it has one. */
    class Goods(val id: String, val name: String, val price: String, val currency: String, val days: Int,
                val tierType: Int, val tierName: String?, val sku: String?)

    fun goods(id: String?): Goods? {
        if (id.isNullOrBlank()) return null
        data.getAsJsonObject("products")?.entrySet()?.forEach { (_, list) ->
            (list as? JsonArray)?.forEach { p ->
                val o = p.asJsonObject
                if (o.get("id")?.asString == id) {
                    return Goods(id, o.str("name"), o.str("usdAmount"), o.str("currency").ifBlank { "USD" },
                        o.get("days")?.asInt ?: 0, 0, null, o.get("googlePayProductId")?.asString ?: o.get("paynicornProductId")?.asString)
                }
            }
        }
        tiers().forEach { (_, tier) ->
            tier.getAsJsonArray("value")?.forEach { p ->
                val o = p.asJsonObject
                if (o.get("id")?.asString == id) {
                    return Goods(id, o.str("package_name"), o.str("price"), "USD", o.get("days")?.asInt ?: 0,
                        tier.get("type").asInt, tier.str("name"), id)
                }
            }
        }
        return null
    }

    fun tiers(): List<Pair<String, JsonObject>> =
        data.getAsJsonObject("premiumTiers")?.entrySet()?.map { it.key to it.value.asJsonObject } ?: emptyList()

    fun tier(type: Int): JsonObject? = tiers().map { it.second }.firstOrNull { it.get("type")?.asInt == type }

    /** The daily price of a tier: its first package's avg_price. */
    fun dailyPrice(tier: JsonObject): Double =
        tier.getAsJsonArray("value")?.firstOrNull()?.asJsonObject?.get("avg_price")?.asString?.toDoubleOrNull() ?: 0.0

    fun markPaid(orderId: String): Boolean {
        val order = orders[orderId] ?: return false
        if (order.status == "1") return true
        val user = users[order.userId] ?: return false
        order.status = "1"
        extend(user, order.days)
        if (order.planType > 0 || user.planType == 0) {
            user.planType = if (order.planType > 0) order.planType else 2
            user.planTypeName = order.planTypeName ?: tier(user.planType)?.str("name")
        }
        user.planPackageName = order.name
        user.paymentMethod = if (order.kind == "google") "2" else "1"
        return true
    }

    companion object {
        fun day(ms: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(ms))
        fun time(ms: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(ms))
        fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""
    }
}
