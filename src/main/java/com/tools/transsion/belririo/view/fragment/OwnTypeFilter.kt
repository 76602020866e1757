/*
 * Predicate that matches only servers whose ownType equals "1"; a null ownType gives false.
 */
package com.tools.transsion.belririo.view.fragment

import com.tools.transsion.base.network.model.resp.Server

/**
 * 判断服务器 ownType 是否为 "1"。
 */
class OwnTypeFilter : (Server) -> Boolean {
    override fun invoke(server: Server): Boolean {
        return "1" == server.ownType
    }
}
