package com.tools.transsion.belririo.util

import com.tools.transsion.base.network.model.resp.QuickStartPanelAppRespModel

/** Server order of the quick start apps: by numeric id, entries without one last, ties kept. */
private fun compareQuickStartApps(a: QuickStartPanelAppRespModel, b: QuickStartPanelAppRespModel): Int {
    val first = a.id?.trim()?.toLongOrNull()
    val second = b.id?.trim()?.toLongOrNull()
    return when {
        first == null && second == null -> 0
        first == null -> 1
        second == null -> -1
        else -> first.compareTo(second)
    }
}

/** Orders the cached quick start apps. */
class QuickStartAppOrderFirst : Comparator<QuickStartPanelAppRespModel> {
    override fun compare(a: QuickStartPanelAppRespModel, b: QuickStartPanelAppRespModel) = compareQuickStartApps(a, b)
}

/** Orders the freshly loaded quick start apps. */
class QuickStartAppOrderSecond : Comparator<QuickStartPanelAppRespModel> {
    override fun compare(a: QuickStartPanelAppRespModel, b: QuickStartPanelAppRespModel) = compareQuickStartApps(a, b)
}
