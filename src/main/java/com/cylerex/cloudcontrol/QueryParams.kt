/*
 * Collects the parameters of a cloud config query: an id, a language, two sorted condition maps
 * and a result type for each level. Callers chain the setters, which each return the same
 * instance. tryAttachBaseConditions then fills in device defaults for keys not yet set, and
 * toJSONObj turns the state into a request body. Equality and hashing use only language, id and
 * the two result types, so instances that differ only in their conditions compare equal.
 */
package com.cylerex.cloudcontrol

import cloudconfig.CloudConfig
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.Keep
import com.facebook.biddingkit.logging.h_2
import com.cylerex.cloudcontrol.entities.InitConfig
import java.util.Locale
import java.util.TreeMap
import org.json.JSONException
import org.json.JSONObject

@Keep
class QueryParams {
    internal var id: String? = null
    internal var language: String? = null
    /**
     * The map is sorted by key, so toJSONObj copies the entries in the same order however they
     * were added.
     */
    private val levelOneCondition = TreeMap<String, String?>()
    private val levelTwoCondition = TreeMap<String, String?>()
    /**
     * Both levels use ResultType.LIST until a setter replaces it.
     */
    private var levelOneResultType: String = ResultType.LIST.toString()
    private var levelTwoResultType: String = ResultType.LIST.toString()

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as QueryParams
        // Two null languages match, while a null and a non-null language do not.
        if (if (language != null) language != that.language else that.language != null) return false
        if (if (id != null) id != that.id else that.id != null) return false
        if (levelOneResultType != that.levelOneResultType) return false
        return if (levelTwoResultType != that.levelTwoResultType) false else true
    }

    fun getId(): String? {
        return id
    }

    fun getLanguage(): String? {
        return language
    }

    override fun hashCode(): Int {
        // It uses the same fields as equals, so equal instances get equal hashes; each step
        // multiplies by 31 before adding the next field.
        var result = if (null != language) language.hashCode() else 0
        result = 31 * result + if (null != id) id.hashCode() else 0
        result = 31 * result + levelOneResultType.hashCode()
        result = 31 * result + levelTwoResultType.hashCode()
        return result
    }

    fun setId(id: String): QueryParams {
        this.id = id
        return this
    }

    fun setLanguage(language: String): QueryParams {
        this.language = language
        return this
    }

    fun setLevelOneCondition(key: String, value: String?): QueryParams {
        // A repeated key overwrites the earlier value.
        levelOneCondition[key] = value
        return this
    }

    fun setLevelOneResultType(resultType: ResultType): QueryParams {
        levelOneResultType = resultType.toString()
        return this
    }

    fun setLevelTwoCondition(key: String, value: String?): QueryParams {
        levelTwoCondition[key] = value
        return this
    }

    fun setLevelTwoResultType(resultType: ResultType): QueryParams {
        levelTwoResultType = resultType.toString()
        return this
    }

    @Throws(JSONException::class)
    internal fun toJSONObj(): JSONObject {
        val `object` = JSONObject()
        // org.json drops a key whose value is null, so an unset language or id is absent from the
        // result.
        `object`.put("language", language)
        `object`.put("id", id)
        val levelOneCondition = JSONObject()
        for ((key, value) in this.levelOneCondition) {
            levelOneCondition.put(key, value)
        }
        `object`.put("levelOneCondition", levelOneCondition)
        val levelTwoCondition = JSONObject()
        for ((key, value) in this.levelTwoCondition) {
            levelTwoCondition.put(key, value)
        }
        `object`.put("levelTwoCondition", levelTwoCondition)
        `object`.put("levelOneResultType", levelOneResultType)
        `object`.put("levelTwoResultType", levelTwoResultType)
        return `object`
    }

    override fun toString(): String {
        return CloudConfig.gson.toJson(this)
    }

    /**
     * CloudConfig.appContext must already be set, or the !! throws. Keys the caller has already
     * set are never overwritten.
     */
    fun tryAttachBaseConditions() {
        val context = CloudConfig.appContext!!
        try {
            val pis = context.packageManager.getPackageInfo(context.packageName, 0)
            if (!levelOneCondition.containsKey("appVersion")) {
                val version: String
                // longVersionCode exists only from API 28, so older releases fall back to the int
                // versionCode.
                version = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    pis.longVersionCode.toString()
                } else {
                    pis.versionCode.toString()
                }
                setLevelOneCondition("appVersion", version)
            }
            if (!levelOneCondition.containsKey("versionName")) {
                setLevelOneCondition("versionName", pis.versionName)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val configuration = context.resources.configuration
        val locale: Locale = configuration.locale
        if (!levelOneCondition.containsKey("language")) {
            // Level one gets language, channel and country, while level two gets only country.
            setLevelOneCondition("language", locale.language)
        }
        if (!levelOneCondition.containsKey("channel")) {
            setLevelOneCondition("channel", CloudConfig.appId)
        }
        if (!levelOneCondition.containsKey("country")) {
            setLevelOneCondition("country", locale.country)
        }
        if (!levelTwoCondition.containsKey("country")) {
            setLevelTwoCondition("country", locale.country)
        }
        val initConfig: InitConfig? = CloudConfig.config
        // The mcc is read only when the loaded InitConfig allows it; with no config loaded yet,
        // both mcId keys are left out.
        if (initConfig != null && initConfig.isAllowReadMcc) {
            val mcc = configuration.mcc
            if (!levelOneCondition.containsKey("mcId")) {
                // Both levels receive the same h_2.a result for the mcc.
                setLevelOneCondition("mcId", h_2.a(mcc.toString()))
            }
            if (!levelTwoCondition.containsKey("mcId")) {
                setLevelTwoCondition("mcId", h_2.a(mcc.toString()))
            }
        }
    }
}
