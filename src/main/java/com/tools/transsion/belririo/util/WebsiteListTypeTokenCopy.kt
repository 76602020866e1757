/*
 * Gson type token identical to WebsiteListTypeToken, for List<V2RayServiceManager.Website>.
 */
package com.tools.transsion.belririo.util

import com.obrevel.xray.service.V2RayServiceManager
import com.google.gson.reflect.TypeToken

internal class WebsiteListTypeTokenCopy : TypeToken<List<V2RayServiceManager.Website>>()
