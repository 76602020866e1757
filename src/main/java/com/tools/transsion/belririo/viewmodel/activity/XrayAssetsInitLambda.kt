/*
 * Initialises the Xray settings assets using the view model's context and the given asset manager.
 */
package com.tools.transsion.belririo.viewmodel.activity

import android.content.res.AssetManager
import com.obrevel.xray.handler.SettingsManager

internal class XrayAssetsInitLambda(
  private val viewModel: V2RayViewModel,
  private val assetManager: AssetManager
) {
  suspend fun invoke() {
    SettingsManager.initAssets(viewModel.context, assetManager)
  }
}
