/*
 * Predicate that keeps servers whose ownType is anything other than "1", including a null ownType.
 */
package com.tools.transsion.belririo.view.fragment

import com.tools.transsion.base.network.model.resp.Server

/**
 * 判断服务器 ownType 是否不为 "1"。
 */
class NotOwnTypeFilter : (Server) -> Boolean {
    override fun invoke(server: Server): Boolean {
        return "1" != server.ownType
    }
}
