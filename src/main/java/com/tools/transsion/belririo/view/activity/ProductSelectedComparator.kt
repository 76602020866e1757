/*
 * Sorts selected products first, because negating selected turns true into false, which orders
 * before true.
 */
package com.tools.transsion.belririo.view.activity

import com.tools.transsion.base.network.model.resp.ProductInfo

class ProductSelectedComparator<T> : Comparator<ProductInfo> {
    override fun compare(o1: ProductInfo, o2: ProductInfo): Int {
        return compareValues(!o1.selected, !o2.selected)
    }
}
