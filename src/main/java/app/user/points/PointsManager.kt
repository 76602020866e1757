package app.user.points

import app.common.UserSession
import app.flow.StateViewModel
import app.api.PremiumApiService
import com.google.gson.Gson
import com.tools.transsion.base.util.manager.VpnAccountManager

class PointsManager(
    val repository: PremiumApiService
):StateViewModel() {
    var gson : Gson? = null

    /** The signed-in user's account, refreshed from the back end (the drawer shows it). */
    suspend fun fetchUserInfo(showLoading: Boolean) = VpnAccountManager.refreshAccount(repository)

    /** The account's server list, refreshed from the back end. */
    suspend fun fetchEnv() = VpnAccountManager.fetchServerList(repository)

    companion object {

        /**
         * 增加用户积分
         * 使用 UserSession.saveUser() 统一写入
         */
        @JvmStatic
        fun addPoints(points: Long) {
            // The lock makes read-add-write atomic against other holders; a missing or non-numeric
            // value counts as 0, so adding 50 stores "50".
            synchronized(UserSession.lock) {
                val current = UserSession.getUser()
                val newPoints = (UserSession.getSubExpiredData().value?.toLongOrNull() ?: 0L) + points
                UserSession.setSubExpired(newPoints.toString())
                UserSession.saveUser(current.copy())
            }
        }

    }

}
