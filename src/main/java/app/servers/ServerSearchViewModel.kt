/*
 * Builds server lists from page data fetched through PremiumApiService and splits them into free,
 * own VIP and own non-VIP servers. Free servers that pass a delay check are sorted, capped by
 * cloud config and topped up with free servers of type "2". The groups are then ordered by VIP
 * status and stored in servers. loadServers returns a separate list of at most three servers, and
 * both lists fall back to ServerRepository.servers when empty.
 */
package app.servers

import app.api.PremiumApiService
import app.common.ServerRepository
import app.common.UserSession
import app.flow.StateViewModel
import cloudconfig.CloudConfigCache
import com.cylerex.common.ToolLog
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.base.network.model.resp.sortVpnServers
import kotlin.math.min

class ServerSearchViewModel(private val repository: PremiumApiService) : StateViewModel() {
    var servers:List<Server>? = null
        private set

    suspend fun loadServers(): List<Server> {
        val servers = repository.fetchPageData()?.map { it.toServer() }

        // Cloud config "free_proxy", with a default of 5, caps the free servers kept, including
        // the type "2" top-up.
        val freeServerLimit = CloudConfigCache.getIntConf("free_proxy", 5)

        val freeServers = servers?.filter { it.ownType == "0" }
        //VIP会员服务器
        val ownVipServers = servers?.filter { it.ownType == "1" && it.vipNode == "1" }
        //自建非VIP会员服务器
        val ownNotVipServers = servers?.filter { it.ownType == "1" && it.vipNode != "1" }

        val availableFreeServers = freeServers?.filter {
            it.checkAvailableSpecialRealDelay() || it.checkAvailableGlobalRealDelay()
        }

        // Fetches the page data a second time to collect free servers of type "2", which are used
        // only to fill the free quota.
        var freeServerV2 = repository.fetchPageData()
            ?.filter { it.ownType == "0" && it.type == "2" }
            ?.toList()
            ?.map { it.toServer() }
            ?: emptyList()

        ToolLog.debug("ServerSearchViewModel", "freeServersCount = ${freeServers?.size}, ownVipServersCount = ${ownVipServers?.size}, ownNotVipServersCount = ${ownNotVipServers?.size}, availableFreeServersCount = ${availableFreeServers?.size}")

        var freeServerLimits: List<Server>?
        if (!availableFreeServers.isNullOrEmpty()) {
            val sortServers = availableFreeServers.sortVpnServers()
            ToolLog.debug("ServerSearchViewModel", "freeServerLimit = $freeServerLimit")
            freeServerLimits = sortServers.take(min(sortServers.size, freeServerLimit))
        } else {
            freeServerLimits = null
        }
        // With a limit of 5: when no free servers are available, the first 5 type "2" servers are
        // taken; when 3 are available, 2 type "2" servers are appended.
        if (freeServerLimits.isNullOrEmpty()) {
            freeServerLimits = freeServerV2.take(freeServerLimit)
        }else{
            if (freeServerLimits.size < freeServerLimit && freeServerV2.isNotEmpty()) {
                val tempList = freeServerLimits.toMutableList()
                tempList.addAll(freeServerV2.take(freeServerLimit - freeServerLimits.size))
                freeServerLimits = tempList
            }
        }

        //会员状态为"2"时自建服务器排在前面
        val vipLevelSort = UserSession.vipStatusState.value == "2"
        // Status "2" puts own VIP servers first and free servers last; any other status reverses
        // that order.
        val sortServers = if (vipLevelSort) {
            (ownVipServers ?: emptyList()) + (ownNotVipServers ?: emptyList()) + (freeServerLimits ?: emptyList())
        }else{
            (freeServerLimits ?: emptyList()) + (ownNotVipServers ?: emptyList()) + (ownVipServers ?: emptyList())
        }

        this@ServerSearchViewModel.servers = if (sortServers.isNullOrEmpty()) {
            ServerRepository.servers
        } else {
            sortServers
        }

        // The returned list is built apart from servers, starting with up to two sorted available
        // free servers.
        var debugServer = if (availableFreeServers.isNullOrEmpty()){ //优先取可用免费服务器的第1、2个
            ArrayList<Server>()
        }else{
            availableFreeServers.sortVpnServers().run {
                take(min(this.size, 2))
            }
        }
        // For example, one available free server gives appendNum 1, so the first own non-VIP
        // server is added.
        var appendNum = 2 - debugServer.size
        if (appendNum > 0){ //自建非VIP服务器列表，取前几个服务器补足
            val appendServers = ownNotVipServers?.take(appendNum) ?: ArrayList<Server>()
            val tempList = debugServer.toMutableList()
            tempList.addAll(appendServers)
            debugServer = tempList
        }

        val vipServer = ownVipServers?.firstOrNull() //自建VIP服务器列表的第1个

        // The first own VIP server, if any, goes last, so the result holds at most three servers.
        debugServer = if (vipServer != null){
            debugServer+vipServer
        }else{
            debugServer
        }

        val finalList = if (debugServer.isNullOrEmpty()){ ServerRepository.servers }else{ debugServer }
        return finalList
    }

}
