/*
 * Gson type token that keeps the generic List<V2RayServiceManager.Website> type for
 * deserialization.
 */
package com.tools.transsion.belririo.util

import com.obrevel.xray.service.V2RayServiceManager
import com.google.gson.reflect.TypeToken

internal class WebsiteListTypeToken : TypeToken<List<V2RayServiceManager.Website>>()
