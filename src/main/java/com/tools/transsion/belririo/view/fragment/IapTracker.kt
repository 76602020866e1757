package com.tools.transsion.belririo.view.fragment

import analytics.Analytics

/** Reports what the user does on the entries to the premium page, through the app's analytics events. */
object IapTracker {

    enum class IapActionsUser(val value: String) {
        SEE_MORE("see_more"),
        TRIAL_CLICK("trial_click")
    }

    enum class IapEntrance(val value: String) {
        SIDE("side")
    }

    @JvmStatic
    @JvmOverloads
    fun iapPage(
        action: IapActionsUser,
        entrance: IapEntrance,
        productType: ProductType? = null,
        productId: String? = null
    ) {
        Analytics.AnalyticsTracker.create()
            .addParam(action.value, "action")
            .addParam(entrance.value, "source")
            .addParam(productType?.value, "product_type")
            .addParam(productId, "product_id")
            .send("iap_page")
    }
}
