/*
 * Serializable response base with a string code and message, both defaulting to empty.
 */
package com.tn.tranpay.network

import java.io.Serializable

open class BaseContent : Serializable {
    /**
     *响应码
     */
    var code: String = ""

    /**
     *响应码描述
     */
    var message: String = ""

}
