/*
 * Generic Serializable wrapper pairing an integer code with an optional typed payload, read from
 * the "code" and "data" JSON keys.
 */
package com.tn.tranpay.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BaseDto<T> : Serializable {
    @SerializedName("code")
    var code = 0//返回码

    @SerializedName("data")
    var data: T? = null//返回数据
    override fun toString(): String {
        return "BaseDto(code='" + code + "', data=" + data + ")"
    }

    /**
     * Leaves code at 0 and data null.
     */
    constructor() {}

    constructor(code: Int, data: T?) {
        this.code = code
        this.data = data
    }
}
