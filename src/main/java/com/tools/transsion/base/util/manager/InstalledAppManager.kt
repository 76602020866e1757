/*
 * Keeps an in-memory map of installed apps with launcher entries, keyed by package name, and
 * publishes copies of it through installedAppsLiveData, alongside a persisted set of banned
 * package names and an on/off switch. reloadInstalledApps rebuilds the whole map, while
 * AppChangeReceiver applies single add and remove broadcasts. Both hold appListMutex while they
 * change the map, so a reload and an incremental update never interleave. The ban list and switch
 * are read from the MMKV store once, when the object initializes, and setBanAppList writes the
 * list back.
 */
package com.tools.transsion.base.util.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import app.common.FunctionPredicate
import app.common.PackageFilterAction
import com.obrevel.xray.handler.MmkvManager
import com.cylerex.common.ToolLog
import com.tencent.mmkv.MMKV
import com.tools.transsion.base.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object InstalledAppManager {

    class AppChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The package name is the scheme-specific part of the intent's data URI. Broadcasts
            // without data are ignored, and so is any action other than the two handled below.
            val packageName = intent?.data?.schemeSpecificPart ?: return
            when(intent.action) {
                Intent.ACTION_PACKAGE_ADDED -> {
                    // Launching on applicationScope lets onReceive return without waiting for the
                    // mutex or the package lookup.
                    BaseApplication.getInstance().applicationScope.launch {
                        appListMutex.withLock {
                            ToolLog.debug("AppChangeReceiver", "add packageName:" + packageName)
                            val pm = BaseApplication.getInstance().packageManager
                            val pluginsApplicationInfo =
                                pm.getApplicationInfo(
                                    packageName,
                                    PackageManager.GET_META_DATA
                                )
                            // The label and icon are loaded on the IO pool. The map write inside
                            // still happens under the mutex taken by the enclosing withLock.
                            withContext(Dispatchers.IO) {
                                val appName =
                                    pluginsApplicationInfo.loadLabel(pm).toString()
                                val icon =
                                    pluginsApplicationInfo.loadIcon(pm)
                                installedApps[packageName] = InstalledAppInfo(appName, packageName, icon)
                            }
                            // Observers get a copy made with toMap, so later changes to
                            // installedApps do not alter a value they already received.
                            installedAppsLiveData.postValue(installedApps.toMap())
                        }
                    }
                }
                Intent.ACTION_PACKAGE_REMOVED -> {
                    BaseApplication.getInstance().applicationScope.launch {
                        appListMutex.withLock {
                            ToolLog.debug("AppChangeReceiver", "remove packageName:" + packageName)
                            // Removing a package that is not in the map changes nothing, but a
                            // snapshot is still posted.
                            installedApps.remove(packageName)
                            installedAppsLiveData.postValue(installedApps.toMap())
                        }
                    }

                }
            }

        }

    }

    /**
     * Backs the ban list under "key_ban_app_list" and the switch under "key_ban_app_switch".
     */
    val banAppStore: MMKV = MMKV.mmkvWithID("mmkv_ban_apps")

    /**
     * In this object the map is changed only under appListMutex. During a reload, writes also
     * synchronize on the map itself.
     */
    val installedApps = mutableMapOf<String, InstalledAppInfo>()
    val installedAppsLiveData = MutableLiveData<Map<String, InstalledAppInfo>>()

    val banAppListLiveData = MutableLiveData<Set<String>>()  // ban app packagename list
    val banAppSwitchLiveData = MutableLiveData(true) // ban app switch status

    val appListMutex = Mutex()

    val gamePackageNames = listOf(
        "com.tencent.ig",
        "com.mobile.legends",
        "com.dts.freefiremax",
        "com.dts.freefireth",
        "com.ta.strike.ops",
    )

    val streamingPackageNames = listOf(
        "com.netflix.mediaclient",
        "com.wbd.stream",
        "com.amazon.avod.thirdpartyclient",
        "com.disney.disneyplus",
        "com.plexapp.android",
        "com.hulu.plus"
    )

    /**
     * Each package is checked on its own, so the result counts how many are installed. For
     * example, two installed names out of five gives 2.
     */
    fun countInstalledGames() = gamePackageNames.count { isAnyPackageInstalled(BaseApplication.getInstance(), listOf(it)) }
    fun countInstalledStreamingApps() = streamingPackageNames.count { isAnyPackageInstalled(BaseApplication.getInstance(), listOf(it)) }

    /**
     * any stops at the first name that getPackageInfo resolves. An empty list returns false.
     */
    fun isAnyPackageInstalled(context: BaseApplication, packageNames: List<String>): Boolean {
        val pm = context.packageManager
        return packageNames.any {
            try {
                pm.getPackageInfo(it, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    data class InstalledAppInfo(val appName: String?, val packageName: String?, val icon: Drawable?)

    init {
        /**
         * The elvis operator covers a null result from decodeStringSet. On first use the list is
         * empty and the switch defaults to true.
         */
        banAppListLiveData.value = banAppStore.decodeStringSet("key_ban_app_list", mutableSetOf()) ?: mutableSetOf()
        banAppSwitchLiveData.value = banAppStore.decodeBool("key_ban_app_switch", true)
    }

    fun setBanAppList(banAppPackageList: Set<String>) {
        // setValue has to run on the main thread. The order is: update LiveData, then persist,
        // then hand the set to MmkvManager.
        banAppListLiveData.value = banAppPackageList
        banAppStore.encode("key_ban_app_list", banAppPackageList)
        banAppListLiveData.value?.let { MmkvManager.saveBanApps(it) }
    }

    suspend fun reloadInstalledApps() {
        appListMutex.withLock {
            // Anyone reading installedApps directly sees it empty until the reload finishes;
            // LiveData only gets the final snapshot.
            installedApps.clear()

            withContext(Dispatchers.IO) {
                val pm = BaseApplication.getInstance().packageManager
                val mainIntent = Intent(Intent.ACTION_MAIN, null)
                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                var resolveInfoList = pm.queryIntentActivities(mainIntent, 0)

                // filter resolve info to remove some packages
                resolveInfoList.removeIf(FunctionPredicate(PackageFilterAction(0)))

                val jobs = ArrayList<Job>()
                for (install in resolveInfoList) {
                    // launch inherits the IO dispatcher from withContext, so entries load
                    // concurrently. A package with several launcher activities is written once per
                    // activity, and the last write wins.
                    val j = launch {
                        val appName = install.loadLabel(BaseApplication.getInstance().packageManager).toString()
                        val icon = install.loadIcon(BaseApplication.getInstance().packageManager)
                        ToolLog.debug("populateList", "appName:" + appName)
                        val packageName = install.activityInfo.packageName
                        // the jobs run in parallel on the IO pool, so writes to the shared map are serialized
                        synchronized(installedApps) {
                            installedApps[packageName] = InstalledAppInfo(appName, packageName, icon)
                        }
                    }
                    jobs.add(j)
                }
                // Joining every job before posting keeps the snapshot complete. Otherwise the post
                // could run before the children finish.
                for (job in jobs) {
                    job.join()
                }
                installedAppsLiveData.postValue(installedApps.toMap())
            }
        }
    }

}
