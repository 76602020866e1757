/*
 * Orders InstalledAppInfo items by app name, case-sensitively, with a null name sorting as empty;
 * a null or other item throws at the cast.
 */
package com.tools.transsion.belririo.view.fragment

import com.tools.transsion.base.util.manager.InstalledAppManager

class AppNameComparator<T> : Comparator<T?> {
    override fun compare(o1: T?, o2: T?): Int {
        val n1 = (o1 as InstalledAppManager.InstalledAppInfo).appName.orEmpty()
        val n2 = (o2 as InstalledAppManager.InstalledAppInfo).appName.orEmpty()
        return n1.compareTo(n2)
    }
}
