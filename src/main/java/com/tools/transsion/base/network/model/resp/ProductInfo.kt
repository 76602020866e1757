/*
 * Holds one purchasable product from a network response, with prices, currency, store product IDs
 * and a mutable selected flag.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep

/**
 * Keep stops shrinking from removing or renaming this class and its members.
 */
@Keep
data class ProductInfo(
    val id: String?,
    val name: String?,
    val description: String?,
    val usdAmount: String?,
    val localAmount: String?,
    val localAmountText: String?,
    val currency: String?,
    val country: String?,
    val paynicornProductId: String?,
    val googlePayProductId: String?,
    val goodsUnit: Int?,
    val scene: Int?,
    val discount: String?,
    val underlineLocalAmount: String?,
    val currentLocalAmountDesc: String?,
    val sort: Int?,
    var selected: Boolean
) {

}
