/*
 * Predicate that matches servers whose vipNode is exactly "1"; null and any other value return
 * false.
 */
package com.tools.transsion.belririo.view.fragment

import com.tools.transsion.base.network.model.resp.Server

/**
 * 判断服务器是否为 VIP 节点。
 */
class VipNodePredicate : (Server) -> Boolean {
    override operator fun invoke(server: Server): Boolean {
        return "1" == server.vipNode
    }
}
