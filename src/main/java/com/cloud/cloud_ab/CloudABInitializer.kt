/*
 * Sets up the CloudAB module in a fixed order. It stores the context on CloudABManager, hands the
 * config to ConfigHolder, loads host and project config and logs each step, then starts a remote
 * query only if asked.
 */
package com.cloud.cloud_ab

import android.content.Context

import com.cloud.cloud_ab.config.CloudABConfig
import com.cloud.cloud_ab.config.ConfigHolder
import com.cloud.cloud_ab.util.LogUtil

object CloudABInitializer {

    fun init(
        context: Context,
        config: CloudABConfig,
        queryRemote: Boolean = false,
        result: IQueryResult? = null,
        doOnRequestSuccess: () -> Unit = {},
    ) {
        CloudABManager.context = context
        ConfigHolder.setConfig(config)
        LogUtil.printLog("CloudAB setConfig OK: $config")

        ConfigHolder.readHostConfig()
        LogUtil.printLog("CloudAB read host config OK: ${ConfigHolder.hostConfig}")

        ConfigHolder.readProjectConfig()
        LogUtil.printLog("CloudAB read project config OK: ${ConfigHolder.projectConfig}")

        LogUtil.printLog("CloudAB initialized...")
        if (queryRemote) {
            // doOnRequestSuccess also runs when AB info is already stored locally, because
            // queryCloudABInfo calls it before skipping the network.
            CloudABManager.queryCloudABInfo(result) { doOnRequestSuccess() }
        }
    }
}
