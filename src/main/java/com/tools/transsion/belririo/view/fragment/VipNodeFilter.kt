/*
 * A server filter that is true only when vipNode equals "1", plus a helper that makes empty lists.
 */
package com.tools.transsion.belririo.view.fragment

import com.tools.transsion.base.network.model.resp.Server
import java.util.ArrayList

internal fun VipNodeFilter(server: Server): Boolean =
    server.vipNode == "1"

// 忽略传入的 key，每次都返回一个新的空列表
internal fun <T> NewEmptyList(key: String): ArrayList<T> = ArrayList()
