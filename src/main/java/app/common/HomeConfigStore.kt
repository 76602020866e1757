/*
 * Keeps app settings in the "mmkv_config" MMKV store and holds the home top-area config both as
 * stored JSON and as a parsed list in a StateFlow. On first access the object loads the cached
 * JSON into the flow, and saveHomeTopAreaConfig later writes new JSON and parses it again.
 * configFlow pairs the current config with UserSession.userState, so collectors get a new pair
 * when either side changes. The other members each read or write a single key.
 */
package app.common

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.tools.transsion.base.model.HomeTopAreaConfigBean
import com.tools.transsion.base.model.HomeTopAreaConfigListWrapper
import com.tools.transsion.base.network.model.resp.QueryUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * typeOf(...).javaType needs this opt-in to build the generic List type passed to Gson.
 */
@OptIn(ExperimentalStdlibApi::class)
object HomeConfigStore {

    val prefs: MMKV = MMKV.mmkvWithID("mmkv_config")

    // The same store under the name most callers use.
    val mmkv: MMKV
        get() = prefs
    val gson = Gson()

    /**
     * Starts as a wrapper around null; init replaces it with an empty list or the parsed cache,
     * unless parsing throws.
     */
    val _homeTopAreaConfig = MutableStateFlow(HomeTopAreaConfigListWrapper(null))

    // --- 对外暴露的组合流 ---
    val configFlow: Flow<Pair<HomeTopAreaConfigListWrapper, QueryUser?>> = _homeTopAreaConfig
        .combine(UserSession.userState) { config, user -> config to user }
        .filterNotNull()

    // --- 初始化 ---
    init {
        // 初始化时主动加载一次缓存
        val json = prefs.decodeString("key_home_top_area_config", null)
        // Any parse error, including the !! below, is swallowed, and the flow keeps the null-list
        // wrapper.
        runCatching {
            if (json.isNullOrBlank()) {
                _homeTopAreaConfig.value = HomeTopAreaConfigListWrapper(emptyList())
            } else {
                // 使用 typeOf 获取泛型 List<HomeTopAreaConfigBean> 的 Type
                val type = typeOf<List<HomeTopAreaConfigBean>>().javaType
                // Gson returns null for the JSON text null, and the !! turns that into an
                // exception caught by runCatching.
                val list = gson.fromJson<List<HomeTopAreaConfigBean>>(json, type)!!
                _homeTopAreaConfig.value = HomeTopAreaConfigListWrapper(list)
            }
        }
    }

    // --- 公共 API ---

    fun incrementClosePayCount() {
        // A missing key reads as 0, so the first call stores 1.
        val count = prefs.decodeInt("key_close_pay_page_count", 0)
        prefs.encode("key_close_pay_page_count", count + 1)
    }


    /**
     * 是否开启每日推送
     */
    val isDailyNotificationEnabled: Boolean get() {
        // Reads as enabled until a false value has been stored.
        return prefs.decodeBool("key_daily_notification", true)
    }

    /**
     *  保存 pay_session_id
     */
    fun saveLastPaySessionId(sessionId: String) {
        prefs.encode("key_last_pay_session_id", sessionId)
    }

    fun saveHomeTopAreaConfig(json: String?) {
        if (json.isNullOrBlank()) {
            // A null or blank input clears the stored key, and the flow gets an empty list rather
            // than the null-list wrapper.
            prefs.encode("key_home_top_area_config", null as String?)
            _homeTopAreaConfig.value = HomeTopAreaConfigListWrapper(emptyList())
        } else {
            // The JSON is stored before it is parsed, so malformed text is still persisted while
            // the flow keeps its previous value.
            prefs.encode("key_home_top_area_config", json)
            runCatching {
                val type = typeOf<List<HomeTopAreaConfigBean>>().javaType
                val list = gson.fromJson<List<HomeTopAreaConfigBean>>(json, type)!!
                _homeTopAreaConfig.value = HomeTopAreaConfigListWrapper(list)
            }
        }
    }
}
