/*
 * Orders quick-start panel apps by numeric id, ascending; a non-numeric id counts as 0, and a null
 * id sorts first.
 */
package com.tools.transsion.belririo.util

import com.tools.transsion.base.network.model.resp.QuickStartPanelAppRespModel
import okhttp3.internal.toLongOrDefault

class QuickStartPanelUtilComparator1 : Comparator<QuickStartPanelAppRespModel> {
    override fun compare(first: QuickStartPanelAppRespModel, second: QuickStartPanelAppRespModel): Int {
        return compareValues(first.id?.toLongOrDefault(0), second.id?.toLongOrDefault(0))
    }
}
