/*
 * Persists server data and settings in four MMKV stores opened in multi-process mode, so every
 * process of the app that opens them sees the same values. Each server config is Gson JSON in the
 * profile store keyed by its guid. The main store holds the ordered guid list as one JSON array,
 * plus the selected guid. Delay results sit in a separate store keyed by the same guid. Writing a
 * config keeps the list and the selection in step, and removing a server deletes its entries from
 * all three server stores.
 */
package com.obrevel.xray.handler

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrevel.xray.AppConfig
import com.obrevel.xray.dto.ProfileItem
import com.obrevel.xray.dto.RulesetItem
import com.tencent.mmkv.MMKV

/** The core's key-value stores: the server list and configs, the selected server, the settings. */
object MmkvManager {
    /**
     * Store IDs passed to MMKV.mmkvWithID; changing one opens a different, empty store, and values
     * saved under the old ID are no longer read.
     */
    private const val ID_MAIN = "MAIN"
    private const val ID_PROFILE_FULL_CONFIG = "PROFILE_FULL_CONFIG"
    private const val ID_SERVER_AFF = "SERVER_AFF"
    private const val ID_SETTING = "SETTING"
    /**
     * Keys inside the main store, one for the selected guid and one for the JSON guid list.
     */
    private const val KEY_SELECTED_SERVER = "SELECTED_SERVER"
    private const val KEY_ANG_CONFIGS = "ANG_CONFIGS"

    private val gson = Gson()
    /**
     * Each store is opened on first use, so MMKV must already be initialized before any method
     * here runs.
     */
    private val mainStorage by lazy { MMKV.mmkvWithID(ID_MAIN, MMKV.MULTI_PROCESS_MODE) }
    private val profileFullStorage by lazy { MMKV.mmkvWithID(ID_PROFILE_FULL_CONFIG, MMKV.MULTI_PROCESS_MODE) }
    private val serverAffStorage by lazy { MMKV.mmkvWithID(ID_SERVER_AFF, MMKV.MULTI_PROCESS_MODE) }
    private val settingsStorage by lazy { MMKV.mmkvWithID(ID_SETTING, MMKV.MULTI_PROCESS_MODE) }

    // Servers

    fun getSelectServer(): String? = mainStorage.decodeString(KEY_SELECTED_SERVER)

    fun setSelectServer(guid: String) {
        mainStorage.encode(KEY_SELECTED_SERVER, guid)
    }

    /** Guids of the stored servers, in import order; empty when none. */
    fun decodeServerList(): MutableList<String> {
        val json = mainStorage.decodeString(KEY_ANG_CONFIGS)
        // A missing or blank value and JSON that Gson cannot parse both yield a fresh empty list,
        // so callers can add to the result and write it back without null checks.
        if (json.isNullOrBlank()) return mutableListOf()
        return runCatching {
            // The anonymous TypeToken subclass keeps the generic element type, which a plain class
            // token would lose.
            gson.fromJson<MutableList<String>>(json, object : TypeToken<MutableList<String>>() {}.type)
        }.getOrNull() ?: mutableListOf()
    }

    /**
     * Replaces the whole stored list with the JSON array of serverList, so order and duplicates
     * are written exactly as given.
     */
    fun encodeServerList(serverList: List<String>) {
        mainStorage.encode(KEY_ANG_CONFIGS, gson.toJson(serverList))
    }

    fun decodeServerConfig(guid: String): ProfileItem? {
        // A blank guid, a missing entry and unparsable JSON all give null instead of throwing.
        if (guid.isBlank()) return null
        val json = profileFullStorage.decodeString(guid)
        if (json.isNullOrBlank()) return null
        return runCatching { gson.fromJson(json, ProfileItem::class.java) }.getOrNull()
    }

    /** Stores [config] under [guid] and appends the guid to the server list once. */
    fun encodeServerConfig(guid: String, config: ProfileItem): String {
        // The config is written before the list is touched, so a guid already resolves by the time
        // it appears in the list.
        profileFullStorage.encode(guid, gson.toJson(config))
        val serverList = decodeServerList()
        // The contains check keeps a re-encoded guid at its old position; e.g. with list [a, b],
        // encoding b again leaves [a, b].
        if (!serverList.contains(guid)) {
            serverList.add(guid)
            encodeServerList(serverList)
        }
        // The first server stored while nothing is selected becomes the selected one.
        if (getSelectServer().isNullOrBlank()) {
            setSelectServer(guid)
        }
        return guid
    }

    fun removeServer(guid: String) {
        if (guid.isBlank()) return
        // The selection is cleared, not moved to another server, so getSelectServer returns null
        // until something sets it again.
        if (getSelectServer() == guid) {
            mainStorage.remove(KEY_SELECTED_SERVER)
        }
        val serverList = decodeServerList()
        serverList.remove(guid)
        encodeServerList(serverList)
        // Deleting the config and the delay as well leaves no data keyed by the removed guid.
        profileFullStorage.remove(guid)
        serverAffStorage.remove(guid)
    }

    /** Removes every server imported under [subid]. */
    fun removeServerViaSubid(subid: String) {
        // The loop walks a decoded snapshot, so removeServer rewriting the stored list does not
        // disturb it; guids whose config is missing or unreadable are skipped and stay in the
        // list.
        for (guid in decodeServerList()) {
            val config = decodeServerConfig(guid) ?: continue
            if (config.subscriptionId == subid) removeServer(guid)
        }
    }

    /** Last measured delay of a server in ms; 0 when never measured, negative when it failed. */
    fun decodeServerDelay(guid: String): Long = serverAffStorage.decodeLong(guid, 0L)

    fun encodeServerDelay(guid: String, delayMillis: Long) {
        if (guid.isBlank()) return
        serverAffStorage.encode(guid, delayMillis)
    }

    // Settings

    fun encodeSettings(key: String, value: String?): Boolean = settingsStorage.encode(key, value)

    fun encodeSettings(key: String, value: Boolean): Boolean = settingsStorage.encode(key, value)

    fun encodeSettings(key: String, value: MutableSet<String>): Boolean = settingsStorage.encode(key, value)

    /**
     * Without a default, a missing key decodes to null.
     */
    fun decodeSettingsString(key: String): String? = settingsStorage.decodeString(key)

    fun decodeSettingsString(key: String, defaultValue: String?): String? =
        settingsStorage.decodeString(key, defaultValue)

    fun decodeSettingsBool(key: String, defaultValue: Boolean = false): Boolean =
        settingsStorage.decodeBool(key, defaultValue)

    fun decodeSettingsStringSet(key: String): MutableSet<String>? = settingsStorage.decodeStringSet(key)

    /** Packages excluded from the tunnel. */
    fun saveBanApps(packages: Set<String>) {
        settingsStorage.encode(AppConfig.PREF_PER_APP_PROXY_SET, packages.toMutableSet())
    }

    /**
     * An empty set stands in for a missing value, so callers always get a non-null set.
     */
    fun decodeBanApps(): Set<String> = decodeSettingsStringSet(AppConfig.PREF_PER_APP_PROXY_SET) ?: emptySet()

    fun decodeRoutingRulesets(): MutableList<RulesetItem>? {
        val json = settingsStorage.decodeString(AppConfig.PREF_ROUTING_RULESET)
        // Unlike decodeServerList, missing or unparsable rulesets give null, which
        // V2rayConfigManager's routing builder treats as no rules.
        if (json.isNullOrBlank()) return null
        return runCatching {
            gson.fromJson<MutableList<RulesetItem>>(json, object : TypeToken<MutableList<RulesetItem>>() {}.type)
        }.getOrNull()
    }

    /** A null or empty list leaves the stored rulesets as they are. */
    fun encodeRoutingRulesets(rulesetList: MutableList<RulesetItem>?) {
        if (rulesetList.isNullOrEmpty()) return
        settingsStorage.encode(AppConfig.PREF_ROUTING_RULESET, gson.toJson(rulesetList))
    }
}
