/*
 * Measures real delay for saved servers. While holding the view model's delay-test lock, it waits
 * 500 ms, checks for an internet-capable network and skips the run while the app is connecting.
 * Otherwise it cancels pending measurements in the test service, loads servers from the repository
 * and keeps those whose md5 of ext1 is in the stored server list. It then sends one measure
 * message per server, plus one more for a special site when that is configured.
 */
package com.tools.transsion.belririo.viewmodel.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.obrevel.xray.handler.MmkvManager
import com.obrevel.xray.service.V2RayServiceManager
import com.obrevel.xray.AppConfig
import com.obrevel.xray.util.MessageUtil
import com.obrevel.xray.util.Utils
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.belririo.MainApplication
import app.common.HomeConfigStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import com.tn.tranpay.helper.md5

class DelayTestLambda(
  private val viewModel: V2RayViewModel,
) {
  suspend fun invokeSuspend() {
    // The lock keeps two runs from interleaving, so one run's cancel message cannot cut into
    // another run's measure messages.
    viewModel.delayTestLock.withLock {
      delay(500)
      val isNetworkConnected: Boolean =
        try {
          val cm: ConnectivityManager =
            BaseApplication.getInstance()
              .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

          val network = cm.activeNetwork
          if (network != null) {
            val capabilities = cm.getNetworkCapabilities(network)
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
          } else {
            false
          }
        } catch (e: Exception) {
          // If the system query throws, the network is treated as connected and the test goes on.
          true
        }
      if (isNetworkConnected) {
        val keyServers = MmkvManager.decodeServerList()
        if (MainApplication.AppHolder.getInstance().connectionStatusFlow.value != ConnectionUIStatus.CONNECTING) {
          val specialRealDelaySite =
            HomeConfigStore.prefs.decodeString("key_special_real_delay_site", null)
          // A global site saved in prefs wins over Utils.getDelayTestUrl(true); the special site
          // is read separately and used only when it is not blank.
          val delayTestUrl =
            HomeConfigStore.prefs.decodeString("key_global_real_delay_site", null)
              ?: Utils.getDelayTestUrl(true)
          MessageUtil.sendMsg2TestService(viewModel.context, AppConfig.MSG_MEASURE_CONFIG_CANCEL, "", "")
          // The pause gives the test service time to handle the cancel before new measurement
          // requests arrive.
          delay(300)
          val list: List<Server>? = viewModel.repository.getServers()
          val realList: List<V2RayServiceManager.MeasureRealDelayConfig>? =
            list
              ?.filter { keyServers.contains(it.ext1?.let { ext1 -> md5(ext1) } ?: "") }
              ?.map {
                // Each config carries the server id and the md5 of ext1, the same key the filter
                // matched against.
                return@map V2RayServiceManager.MeasureRealDelayConfig(
                  it.id,
                  it.ext1?.let { ext1 -> md5(ext1) }
                )
              }
          realList?.forEach { it ->
            if (specialRealDelaySite != null && specialRealDelaySite.isNotBlank()) {
              // With a special site, each server gets two messages: this one with argument 1
              // first, then the regular one with 0.
              MessageUtil.sendMsg2TestServicePure(
                viewModel.context,
                9,
                it,
                1,
                specialRealDelaySite
              )
            }
            MessageUtil.sendMsg2TestServicePure(
              viewModel.context,
              9,
              it,
              0,
              delayTestUrl
            )
            ToolLog.debug("V2RayViewModel", "measureDelayServerId=${it.id}")
          }
        } else {
          ToolLog.debug("V2RayViewModel", "当前处于连接中，不进行延迟测试")
        }
      } else {
        ToolLog.debug("V2RayViewModel", "当前没有网络连接，不进行延迟测试")
      }
    }
  }
}
