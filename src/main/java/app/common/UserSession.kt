/*
 * Keeps the signed-in account in memory as state flows and LiveData, backed by an MMKV store that
 * survives restarts. The init block loads every stored key once, on first access. Where stored
 * data fails validation it falls back to empty values and empty models. Each setter updates the
 * in-memory value and the store together, and some derive one value from another, such as the VIP
 * status from the user status. refreshTokenIfNeeded compares the stored expiry with the clock and,
 * when it has passed, calls the refresh request. It then decrypts and parses the response and
 * saves the result through those same setters.
 */
package app.common

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.flow.errors.refreshTokenRequest
import app.state.TextDecoder
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tencent.mmkv.MMKV
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.QueryInviteDetailRespModel
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.network.model.resp.RefreshTokenRespModel
import com.tools.transsion.base.util.AesDecryptor
import com.tools.transsion.base.util.DocumentsFileChecker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.math.roundToLong

object UserSession {
    val userStore = MMKV.mmkvWithID("user_ex")

    /**
     * An empty string means there is no session; both isLoggedIn and UserLoginManager test this
     * value.
     */
    val tokenState: MutableStateFlow<String> = MutableStateFlow("")
    val registerState: MutableStateFlow<Int> = MutableStateFlow(0)
    val refreshTokenState: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Holds an epoch time in milliseconds written by setTokenExpireTime, or an empty string if
     * none was ever set.
     */
    val tokenExpireState: MutableStateFlow<String> = MutableStateFlow("")
    val userState: MutableStateFlow<QueryUser> = MutableStateFlow(QueryUser.EMPTY)

    // use to VPN login
    val vpnUserNameState: MutableStateFlow<String> = MutableStateFlow("")
    val vpnUserPasswordState: MutableStateFlow<String> = MutableStateFlow("")
    val vpnLoginUserNameState: MutableStateFlow<String> = MutableStateFlow("")
    val vpnLoginPasswordState: MutableStateFlow<String> = MutableStateFlow("")

    // vip status，nonvip: 0 expired:1 vip:2
    val vipStatusState: MutableStateFlow<String> = MutableStateFlow("0")

    /**
     * Starts as null so that getSubExpiredData can tell no remaining time has been loaded yet; it
     * holds a count of seconds as text.
     */
    val subExpiredData = MutableLiveData<String>(null)

    /**
     * Serializes token refreshes, so a caller that waited sees the expiry written by the previous
     * refresh and skips the request if the token was renewed.
     */
    private val refreshMutex = Mutex()
    /**
     * Guards read-modify-write changes to the remaining time, as in grantRegisterReward.
     */
    val lock = Any()

    // use to invite
    val inviteDetailState: MutableStateFlow<QueryInviteDetailRespModel> =
        MutableStateFlow(QueryInviteDetailRespModel.EMPTY)

    // use to premium
    val premiumCoolingDownState: MutableStateFlow<String> = MutableStateFlow("")


    /**
     * Each read falls back to an empty string because decodeString can return null.
     */
    init {
        val token = userStore.decodeString("key_token","") ?: ""
        val refreshToken = userStore.decodeString("key_refresh_token","") ?: ""
        val expireTime = userStore.decodeString("key_token_expire_time","") ?: ""

        tokenState.value = token
        refreshTokenState.value = refreshToken
        tokenExpireState.value = expireTime
        vpnUserNameState.value = userStore.decodeString("key_vpn_user_name","") ?: ""
        vpnUserPasswordState.value = userStore.decodeString("key_vpn_user_password","") ?: ""
        vpnLoginUserNameState.value = userStore.decodeString("key_vpn_login_user_name","") ?: ""
        vpnLoginPasswordState.value = userStore.decodeString("key_vpn_login_user_password","") ?: ""

        val user = QueryUser(
            email = userStore.decodeString("key_email","") ?: "",
            avatarUrl = userStore.decodeString("key_avatar","") ?: "",
            firstName = userStore.decodeString("key_first_name","") ?: "",
            lastName = userStore.decodeString("key_last_name","") ?: "",
            id = userStore.decodeString("key_user_id","") ?: "",
            uid = userStore.decodeString("key_user_uid","") ?: "",
            status = userStore.decodeString("key_user_status","") ?: "",
            subEndDate = userStore.decodeString("key_user_sub_end_date","") ?: "",
            userName = userStore.decodeString("key_user_name","") ?: "",
            limitFlow = userStore.decodeString("key_user_limit_flow","") ?: "",
            usedFlow = userStore.decodeString("key_user_used_flow","") ?: "",
            // Not among the stored fields, so a restored user has none until the next query.
            inWhiteList = null
        )

        // A stored user that fails validation is replaced by EMPTY, so observers never see a
        // partly restored user.
        if(user.isValid()) {
            userState.value = user
        }else{
            userState.value = QueryUser.EMPTY
        }

        (userStore.decodeString("is_register","") ?: "").toIntOrNull()?.let {
            // Only a stored value that parses as an integer is applied; anything else leaves
            // registerState at 0.
            registerState.value = it
            userStore.encode("is_register",registerState.value)
        }

        // expire date
        (userStore.decodeString("key_user_sub_expired","") ?: "").run {
            if(isNotBlank()){
                // LiveData.setValue has to run on the main thread, so when this object initializes
                // on another thread the value stays null and only the store holds it.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    subExpiredData.value = this
                }
            }
        }

        // Maps the stored user status to the VIP status: "4" becomes "2", any other stored value
        // becomes "1", and a missing key becomes "0".
        userStore.decodeString("key_user_status",null)?.let {
            vipStatusState.value = when(it){
                "4" -> "2"
                else -> "1"
            }
        } ?: run {
            vipStatusState.value = "0"
        }

        // invite detail
        val inviteDetail = QueryInviteDetailRespModel(
            inviteCount = userStore.decodeString("key_invite_count","") ?: "",
            rewardDay = userStore.decodeString("key_reward_day","") ?: "",
            inviteCode = userStore.decodeString("key_invite_code","") ?: "",
            shareUrl = userStore.decodeString("key_share_url","") ?: "",
            inviteStatus = userStore.decodeString("key_invite_status","") ?: ""
        )

        // An invalid stored invite detail is replaced by EMPTY rather than being partly restored.
        if(inviteDetail.isValid()){
            inviteDetailState.value = inviteDetail
        }else{
            inviteDetailState.value = QueryInviteDetailRespModel.EMPTY
        }

        // premium
        premiumCoolingDownState.value = userStore.decodeString("key_premium_cooling_down_end_date","") ?: ""
    }

    fun getUser(): QueryUser {
        return userState.value
    }

    /**
     * Translates the raw user status: "0" and any unlisted value read as nonvip, "4" as vip and
     * "5" as expired.
     */
    fun getUserStatusText(): String {
        val user = getUser()
        return when (user.status) {
            "0" -> "nonvip"
            "4" -> "vip"
            "5" -> "expired"
            else -> "nonvip"
        }
    }


    /**
     * Returns the LiveData itself. If it still holds null and DocumentsFileChecker.exists()
     * returns true, the remaining time is first set to "0", which reaches the LiveData only on the
     * main thread.
     */
    @Synchronized
    @JvmName("requireSubExpiredData")
    fun getSubExpiredData(): MutableLiveData<String> {
        subExpiredData.value?.let {
            return subExpiredData
        } ?: kotlin.run {
            ToolLog.debug("MainActivity", "判断是否是首次")
            if (DocumentsFileChecker.exists()) setSubExpired("0")
        }
        return subExpiredData
    }

    /**
     * Adds the first-registration reward, in seconds, to the remaining time, read and written under
     * the same lock as the other time changes.
     */
    fun grantRegisterReward(timeSecond: String) {
        synchronized(lock) {
            // Example: a remaining value of "100" and a reward of "86400" store "86500"; either
            // side that does not parse counts as 0.
            val remaining = getSubExpiredData().value?.toLongOrNull() ?: 0L
            setSubExpired((remaining + (timeSecond.toLongOrNull() ?: 0L)).toString())
        }
    }

    /**
     * Any non-empty token counts; its expiry is not checked here.
     */
    fun isLoggedIn(): Boolean {
        return tokenState.value.length > 0
    }

    /** The connect promotion sells through an order, which needs a signed-in account. */
    fun canShowPromotion(): Boolean = isLoggedIn()

    /**
     * set token
     */
    fun setToken(token: String) {
        // A blank token is ignored, leaving the current token and the stored one unchanged.
        if (token.isNotBlank()) {
            tokenState.value = token
            userStore.encode("key_token", tokenState.value)
        }
    }

    /**
     * set subscription expiration date
     */
    fun setSubExpired(timeSecond: String) {
        // Off the main thread only the store is updated, and the LiveData keeps its old value
        // until the next write made on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            subExpiredData.value = timeSecond
        }
        userStore.encode("key_user_sub_expired", timeSecond)
    }

    /**
     *  save invite detail to MMKV and MutableStateFlow
     */
    fun saveInviteDetail(inviteDetailModel: QueryInviteDetailRespModel) {
        // An invalid model is dropped entirely, leaving both the flow and the stored keys as they
        // were.
        if (inviteDetailModel.isValid()) {
            inviteDetailState.value = inviteDetailModel
            userStore.encode("key_invite_count",inviteDetailModel.inviteCount)
            userStore.encode("key_reward_day",inviteDetailModel.rewardDay)
            userStore.encode("key_invite_code",inviteDetailModel.inviteCode)
            userStore.encode("key_share_url",inviteDetailModel.shareUrl)
            userStore.encode("key_invite_status",inviteDetailModel.inviteStatus)
        }
    }

    /**
     *  set vip status
     */
    fun setVipStatus(premium: String) {
        // From premium to expired
        if (vipStatusState.value == "2" && premium == "1") {
            // The flag is set only on the change from "2" to "1", so this check must read the old
            // status before the next line overwrites it.
            userStore.encode("key_premium_cooling_down_chance", true)
        }
        vipStatusState.value = premium
        // Also writes the status to the shared preferences file named ad_config_sp_name.
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "vip_status", premium)
    }

    /**
     *  after obtaining the expiration timestamp of the original token, convert it to the 75% expiration timestamp of the original token for subsequent processing of the expired token.
     */
    fun setTokenExpireTime(time : String){
        // The input is a token lifetime in seconds, and only three quarters of it, in
        // milliseconds, is added to the current time. For example, "3600" gives 2700 × 1000 =
        // 2,700,000 ms after now. Blank or non-numeric input changes nothing.
        if(time.isNotBlank()){
            val timeLong = time.toLongOrNull()
            timeLong?.let {
                val one = System.currentTimeMillis()
                // 75%
                val two =  (it*0.75).roundToLong() * 1000
                val result = (one + two).toString()
                // update tokenExpire
                tokenExpireState.value = result
                userStore.encode("key_token_expire_time",result)
            }
        }
    }

    // The names the home screen and the main activity read the same state under.
    val vipStatus: MutableStateFlow<String> get() = vipStatusState
    val memberStatus: MutableStateFlow<String> get() = vipStatusState
    val mmkv: MMKV get() = userStore
    fun remainingTime(): MutableLiveData<String> = getSubExpiredData()
    fun userInfo(): QueryUser = getUser()
    /** The signed-in user as LiveData, for observers tied to a lifecycle. */
    fun userLiveData(): LiveData<QueryUser> = userState.asLiveData()
    fun isAccountValid(): Boolean = isLoggedIn()
    /**
     * Only the value 1 counts as registered; 0 and every other number read as not registered.
     */
    fun isRegistered(): Boolean = registerState.value == 1

    fun saveUser(user : QueryUser){
        // An invalid user is ignored, so the stored profile and the VIP status stay as they were.
        if(user.isValid()){
            val oldUser = getUser()
            // 保留原本的重度用户状态
            user.isHeavyUser = oldUser.isHeavyUser
            // The heavy-user flag is copied before the new user is published, so collectors never
            // see it reset.
            userState.value = user
            val id = user.id
            userStore.encode("key_user_id",id)
            userStore.encode("key_user_uid",user.uid)
            userStore.encode("key_avatar",user.avatarUrl)
            userStore.encode("key_first_name",user.firstName)
            userStore.encode("key_last_name",user.lastName)
            userStore.encode("key_email",user.email)
            userStore.encode("key_user_name",user.userName)
            userStore.encode("key_user_status",user.status)
            userStore.encode("key_user_sub_end_date",user.subEndDate)
            userStore.encode("key_user_limit_flow",user.limitFlow)
            userStore.encode("key_user_used_flow",user.usedFlow)

            // Any status other than "4", including "0", sets the VIP status to "1"; this path
            // never sets it back to "0".
            if(user.status == "4"){
                setVipStatus("2")
            }else{
                setVipStatus("1")
            }
        }
    }

    suspend fun refreshTokenIfNeeded() {
        refreshMutex.withLock {
            // The expiry is read inside the lock, so a caller that was blocked sees any value
            // written by a refresh that finished in the meantime.
            val expiredStr = tokenExpireState.value
            val expiredLong = expiredStr.toLongOrNull()
            // A blank expiry, as when no expiry has ever been stored, skips the refresh entirely.
            if (expiredStr.isNotBlank()) {
                // an unparsable expire time is treated as expired
                if (expiredLong == null || System.currentTimeMillis() > expiredLong) {
                    val result = refreshTokenRequest()
                    val encryptData = result.data as String?
                    if (result.code == "10000") {
                        // Only a success code with non-blank data is decrypted; any other response
                        // leaves the token and the expiry unchanged.
                        encryptData?.let {
                            if (it.isNotBlank()) {
                                // Failures in decryption, text decoding or JSON parsing are caught
                                // and become null, so a bad payload is printed and otherwise
                                // ignored.
                                val refreshToken = try {
                                    val decryptData = AesDecryptor.decrypt(it, SecretConstants.aesKey())
                                    val decryptJsonString = TextDecoder.decodeText(decryptData)
                                    val result = Gson().fromJson(
                                        decryptJsonString,
                                        RefreshTokenRespModel::class.java
                                    )
                                    ToolLog.debug("decryptJsonObject", "result: $result")
                                    result
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                                // The token and the expiry are each applied only when present;
                                // setToken still drops a blank token, and setTokenExpireTime drops
                                // a blank or non-numeric expiry.
                                refreshToken?.let {
                                    it.token?.let { newToken ->
                                        setToken(newToken)
                                    }
                                    it.expire?.let { newTokenExpire ->
                                        setTokenExpireTime(newTokenExpire)
                                    }
                                    ToolLog.debug(
                                        "refreshTokenIfNeeded",
                                        "new token received ,new expire time is:${it.expire}"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }



}
