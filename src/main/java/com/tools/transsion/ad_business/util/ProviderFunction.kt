/*
 * Supplies a value chosen by variant: variant 0 builds a NativePreloader from an
 * ADNativeExecutor's context, and every other variant returns the host activity's drawer from a
 * fragment.
 */
package com.tools.transsion.ad_business.util

import androidx.drawerlayout.widget.DrawerLayout
import com.tools.transsion.belririo.view.fragment.HistoryFragment
import com.tools.transsion.belririo.view.fragment.InviteFragment
import app.resource.ViewIds

/** Creates the back-exit handler or looks up the host activity's drawer, depending on [variant]. */
internal class ProviderFunction(private val target: Any?, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (variant) {
            0 -> NativePreloader((target as ADNativeExecutor).mContext)
            1 -> {
                val fragment = target as HistoryFragment
                // The !! makes a missing drawer throw NullPointerException here, while the else
                // branch returns null instead.
                fragment.requireActivity().findViewById<DrawerLayout>(ViewIds.drawer_layout)!!
            }
            else -> {
                val fragment = target as InviteFragment
                fragment.requireActivity().findViewById<DrawerLayout>(ViewIds.drawer_layout)
            }
        }
}
