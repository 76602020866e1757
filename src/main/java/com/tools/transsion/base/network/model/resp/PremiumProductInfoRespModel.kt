/*
 * Groups ProductInfo lists by kind of offer, such as default, renewal, pop-up, new-user, retention
 * and yearly upgrade; only the first two are declared non-null, so callers must null-check the
 * rest.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep

@Keep
data class PremiumProductInfoRespModel(
    val defaultGoodsList: List<ProductInfo>,
    val otherGoods: List<ProductInfo>,
    val renewGoods: List<ProductInfo>?,
    val clientPopGoods: List<ProductInfo>?,
    val promotionPopGoods: List<ProductInfo>?,
    val newUserSubscribeGoodsModelList: List<ProductInfo>?,
    val normalSubscribeGoodsModelList: List<ProductInfo>?,
    val oldUserGoodsModelList: List<ProductInfo>?,
    val retainGoodsModelList: List<ProductInfo>?,
    val yearUpgradeGoodsModelList: List<ProductInfo>?,
)
