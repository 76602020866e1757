package com.tools.transsion.belririo.view.fragment

/** Which store a premium product is sold through; reported with the in-app purchase events. */
enum class ProductType(val value: String) {
    GOOGLE_PRODUCT("google")
}
