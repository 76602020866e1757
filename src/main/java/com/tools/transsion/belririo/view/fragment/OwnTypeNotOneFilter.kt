/*
 * True when ownType is anything but "1", null included.
 */
package com.tools.transsion.belririo.view.fragment

import com.tools.transsion.base.network.model.resp.Server

internal fun OwnTypeNotOneFilter(server: Server): Boolean =
    server.ownType != "1"
