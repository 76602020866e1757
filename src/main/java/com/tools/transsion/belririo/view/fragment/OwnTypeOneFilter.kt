/*
 * True only when ownType is "1", the exact complement of OwnTypeNotOneFilter.
 */
package com.tools.transsion.belririo.view.fragment

import com.tools.transsion.base.network.model.resp.Server

internal fun OwnTypeOneFilter(server: Server): Boolean =
    server.ownType == "1"
