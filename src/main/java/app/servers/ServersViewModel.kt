/*
 * Builds the server list shown to the user and publishes it as a LiveData map grouped by type "1",
 * "2" and "3". loadServers and getServerList both fetch page data from the API service and split
 * it by ownType and vipNode. They then cap the free servers at the cloud-config free_proxy count,
 * order the groups by the session's VIP status and map each item to Server. decryptServers takes a
 * different path: for logged-in users it decrypts an AES-encrypted JSON array from getUserInfo,
 * saves it through the repository and republishes the grouped map.
 */
package app.servers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.PremiumApiService
import app.common.ServerRepository
import app.common.UserSession
import app.flow.StateViewModel
import app.server.model.ItemIdentity
import app.state.TextDecoder
import cloudconfig.CloudConfigCache
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.database.model.sortVpnServers
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.base.util.AesDecryptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ServersViewModel(private val repository: PremiumApiService) : StateViewModel() {

    var onServerCallback: ((Server) -> Unit)? = null
    var onFreeServersCallback: ((List<Server>) -> Unit)? = null

    var fetchJob: Job? = null

    /**
     * When left null, decryptJsonArray creates a new Gson on each call.
     */
    var gson: Gson? = null

    /**
     * Stays null until something is published, and decryptServers uses that null to tell whether
     * observers have received anything yet.
     */
    private val _serversLiveData = MutableLiveData<Map<String, List<Server>>>()
    val serversLiveData: LiveData<Map<String, List<Server>>>
        get() = _serversLiveData

    /**
     * With clearQuality true, every resulting server has its quality set to null before
     * publishing, while false leaves them unchanged. The value is assigned directly, so LiveData
     * requires this to run on the main thread.
     */
    internal suspend fun loadServers( clearQuality: Boolean = false) {
        val serversList = repository.fetchPageData()

        // Upper limit on how many free servers are offered, or 5 when the config has no entry.
        val freeProxy = CloudConfigCache.getIntConf("free_proxy", 5)
        val ownedFreeList: List<ItemIdentity>? = serversList?.filter { it.ownType == "0" }

        val vipVipList: List<ItemIdentity>? = serversList?.filter { it.ownType == "1" && it.vipNode == "1" }

        val vipNotVipList: List<ItemIdentity>? = serversList?.filter { it.ownType == "1" && it.vipNode != "1" }

        // Keeps a free server unless both delays are null, -1 or -2. For example, up=-1 with
        // dn=120 is kept, but up=null with dn=-2 is dropped.
        val availableFreeList: List<ItemIdentity>? = ownedFreeList?.filter { server ->
            val up = server.specialRealDelay
            val dn = server.globalRealDelay
            !(
                    (up == null || up == -2 || up == -1 ) &&
                            (dn == null || dn == -2 || dn == -1)
                    )
        }

        // Drawn from all owned free servers, not only the available ones, so it can still fill in
        // when every delay is missing.
        val premiumList: List<ItemIdentity>? = ownedFreeList?.filter { it.type == "2" }?.toList()

        ToolLog.debug(
            "ServersViewModel",
            "freeServersCount = ${ownedFreeList?.size}" +
                    ", ownVipServersCount = ${vipVipList?.size}" +
                    ", ownNotVipServersCount = ${vipNotVipList?.size}" +
                    ", availableFreeServersCount = ${availableFreeList?.size}"
        )

        var usedServerList = when {
            !availableFreeList.isNullOrEmpty() -> {
                val sortedFreeList = availableFreeList
                    .sortVpnServers()
                ToolLog.debug("ServersViewModel", "freeServerLimit = $freeProxy")
                // For example, 8 sorted servers with free_proxy 5 keeps the first 5, and 3 servers
                // keeps all 3.
                val finalLimit = minOf(sortedFreeList.size, freeProxy)
                sortedFreeList.take(finalLimit)
            }
            else -> {
                null
            }
        }

        // Top up with tier-2 free servers when too few free servers are available
        when {
            usedServerList.isNullOrEmpty() -> {
                usedServerList = premiumList?.take(freeProxy)
            }

            // Here usedServerList is non-null because the first branch handled null and empty. For
            // example, 3 available servers with freeProxy 5 and a premiumList of 4 adds the first
            // 2, giving 5.
            usedServerList.size < freeProxy ->{
                if(!premiumList.isNullOrEmpty()){
                    usedServerList = usedServerList + premiumList.take(freeProxy - usedServerList.size)
                }
            }
        }




        // With vipStatusState "2", VIP-node servers come first, then other owned servers, then
        // free ones; otherwise the order is reversed.
        val list = if (UserSession.vipStatusState.value == "2") vipVipList.orEmpty() + vipNotVipList.orEmpty() + usedServerList.orEmpty()
            else  usedServerList.orEmpty() + vipNotVipList.orEmpty() + vipVipList.orEmpty()

        val mappedServerList = list.map {
            it.toServer()
        }

        // An empty result falls back to the repository's stored servers, so the map is empty only
        // if those are empty too.
        val serverList = mappedServerList.ifEmpty { ServerRepository.servers }

        clearQualities(serverList, clearQuality)
        _serversLiveData.value = groupServersByType(serverList)
    }

    internal suspend fun decryptServers() {
        // Logged-out users get no request and no LiveData change.
        if (!UserSession.isLoggedIn()) return

        val result = repository.getUserInfo()
        if (!result.succeed) {
            // Only a failure before anything has been published sets an empty map, so observers
            // stop waiting while a list already shown is kept.
            if (_serversLiveData.value == null) {
                _serversLiveData.value = emptyMap()
            }
            return
        }

        val servers = result.data!!
        // Decryption or parse errors come back as null instead of throwing.
        val json = decryptJsonArray<List<Server>>(servers)
        if (!json.isNullOrEmpty()) {
            repository.saveServers(json)
        }

        // When a map was already published, the update is switched to the main dispatcher, and a
        // null result replaces that map with an empty one.
        if (_serversLiveData.value != null) {
            withContext(Dispatchers.Main) { _serversLiveData.value = groupServersByType(json.orEmpty()) }
            return
        }else{
            clearQualities(json, false)
            if (json != null) {
                _serversLiveData.value = groupServersByType(json)
            }
        }

    }

    /**
     * The reified T lets typeOf<T>().javaType keep the generic argument, so Gson builds
     * List<Server> and not raw maps; the opt-in covers javaType. The steps run in order:
     * AES-decrypt with the app key, decode the text, then parse. Any exception is printed and
     * turns into null.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private inline fun <reified T> decryptJsonArray(encrypted: String): T? {
        return try {
            val decrypted = AesDecryptor.decrypt(encrypted, SecretConstants.aesKey())
            val json = TextDecoder.decode(decrypted)
            val parsed: T = (gson ?: Gson()).fromJson(json, typeOf<T>().javaType)
            ToolLog.debug("decryptJsonArray", "result: $parsed")
            parsed
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Uses the same selection as loadServers but returns the list without publishing it. For users
     * whose status is not "2", VIP-node servers are left out entirely. There is no fallback to
     * ServerRepository.servers, and quality values are kept.
     */
    suspend fun getServerList(): List<Server> {
        val serversList = repository.fetchPageData()

        val freeProxy = CloudConfigCache.getIntConf("free_proxy", 5)

        val ownedFreeList: List<ItemIdentity>? = serversList?.filter { it.ownType == "0" }

        val vipVipList: List<ItemIdentity>? = serversList?.filter { it.ownType == "1" && it.vipNode == "1" }

        val vipNotVipList: List<ItemIdentity>? = serversList?.filter { it.ownType == "1" && it.vipNode != "1" }

        val availableFreeList: List<ItemIdentity>? = ownedFreeList?.filter { server ->
            val up = server.specialRealDelay
            val dn = server.globalRealDelay
            !(
                    (up == null || up == -2 || up == -1 ) &&
                            (dn == null || dn == -2 || dn == -1)
                    )
        }

        val premiumList: List<ItemIdentity>? = ownedFreeList?.filter { it.type == "2" }?.toList()

        ToolLog.debug(
            "ServersViewModel",
            "freeServersCount = ${ownedFreeList?.size}" +
                    ", ownVipServersCount = ${vipVipList?.size}" +
                    ", ownNotVipServersCount = ${vipNotVipList?.size}" +
                    ", availableFreeServersCount = ${availableFreeList?.size}"
        )

        var usedServerList = when {
            !availableFreeList.isNullOrEmpty() -> {
                val sortedFreeList = availableFreeList
                    .sortVpnServers()
                ToolLog.debug("ServersViewModel", "freeServerLimit = $freeProxy")
                val finalLimit = minOf(sortedFreeList.size, freeProxy)
                sortedFreeList.take(finalLimit)
            }
            else -> {
                null
            }
        }

        // Top up with tier-2 free servers when too few free servers are available
        when {
            usedServerList.isNullOrEmpty() -> {
                usedServerList = premiumList?.take(freeProxy)
            }

            usedServerList.size < freeProxy ->{
                if(!premiumList.isNullOrEmpty()){
                    usedServerList = usedServerList + premiumList.take(freeProxy - usedServerList.size)
                }
            }
        }


        val list = if (UserSession.vipStatusState.value == "2") vipVipList.orEmpty() + vipNotVipList.orEmpty() + usedServerList.orEmpty()
            else  usedServerList.orEmpty() + vipNotVipList.orEmpty()

        val mappedServerList = list.map {
            it.toServer()
        }

        clearQualities(mappedServerList, false)
        return mappedServerList
    }

    companion object {

        /**
         * Non-empty input always yields keys "1", "2" and "3", some possibly mapped to empty
         * lists, and servers of any other type are dropped. Empty input gives a map with no keys.
         */
        fun groupServersByType(servers: List<Server>): Map<String, List<Server>> {
            if (servers.isEmpty()) {
                return emptyMap()
            }
            val mutableMap = mutableMapOf<String, List<Server>>()
            mutableMap["1"] = servers.filter { it.type == "1" }
            mutableMap["2"] = servers.filter { it.type == "2" }
            mutableMap["3"] = servers.filter { it.type == "3" }
            return mutableMap
        }

        /**
         * Null or empty lists are skipped, and with clearQuality false no server is changed.
         */
        private fun clearQualities(servers: List<Server>?, clearQuality: Boolean) {
            servers?.takeIf { it.isNotEmpty() }?.forEach {
                if(clearQuality){
                    it.quality = null
                }

            }
        }
    }
}
