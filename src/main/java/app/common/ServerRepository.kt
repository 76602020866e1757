/*
 * Builds a fixed list of two servers, US and Singapore, when the object is first accessed. Their
 * titles and city names come from string resources, and each ext1 holds a config string from
 * SecretConstants. The object also exposes an MMKV store, a LiveData of Server and a Gson
 * instance, none of which the list construction uses.
 */
package app.common

import androidx.lifecycle.MutableLiveData
import app.resources3.StringResources
import com.obrevel.xray.handler.AngConfigManager
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.base.network.model.resp.ServerSource

/**
 * Holds the built-in fallback servers; their configs are imported when the list is created.
 */
object ServerRepository {
    val serverStore: MMKV = MMKV.mmkvWithID("mmkv_server")

    val serverLiveData = MutableLiveData<Server>()

    val gson = Gson()

    /**
     * This runs once, together with object initialisation, so BaseApplication must already exist.
     * Each config is imported before its server is added.
     */
    val servers = ArrayList<Server>().apply {
        val usCountry = BaseApplication.getInstance().getString(StringResources.country_us)
        val usCity = BaseApplication.getInstance().getString(StringResources.city_virginia)
        // The US entry's config comes from singaporeV2RayConfig1.
        val usConfig = SecretConstants.singaporeV2RayConfig1()
        // The string imported here is the same one stored in ext1 below.
        AngConfigManager.importBatchConfig(usConfig, "", true)
        add(
            Server(
                id = "p_s1",
                host = "203.0.113.1",
                port = "20001",
                quality = "0",
                title = usCountry,
                cityName = usCity,
                countryCode = "us",
                source = ServerSource.AUTO_SELECTED,
                pingLevel = 1,
                type = "1",
                vipNode = null,
                ownType = "1",
                ext1 = usConfig
            )
        )

        // The Singapore entry follows the same pattern as the US one. Only the id, host, resource
        // strings, country code and config differ.
        val sgCountry = BaseApplication.getInstance().getString(StringResources.country_singapore)
        val sgCity = BaseApplication.getInstance().getString(StringResources.city_yio_chu_kang)
        val sgConfig = SecretConstants.singaporeV2RayConfig2()
        AngConfigManager.importBatchConfig(sgConfig, "", true)
        add(
            Server(
                id = "p_s2",
                host = "203.0.113.2",
                port = "20001",
                quality = "0",
                title = sgCountry,
                cityName = sgCity,
                countryCode = "sg",
                source = ServerSource.AUTO_SELECTED,
                pingLevel = 1,
                type = "1",
                vipNode = null,
                ownType = "1",
                ext1 = sgConfig
            )
        )
    }
}
