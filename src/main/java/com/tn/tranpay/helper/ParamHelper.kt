/*
 * Builds a JSON request body for OkHttp: strings are sent unchanged, other objects are first
 * serialized with fastjson.
 */
package com.tn.tranpay.helper

import com.alibaba.fastjson.JSON
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ParamHelper {
    companion object {
        fun createBody(req: Any): RequestBody? {
            return try {
                if (req is String){
                    req.toRequestBody("application/json".toMediaTypeOrNull())
                }else{
                    val body = JSON.toJSON(req).toString()
                    body.toRequestBody("application/json".toMediaTypeOrNull())
                }

            } catch (ex: Exception) {
                // Any failure is printed and turns into a null body, so callers must handle null.
                ex.printStackTrace()
                null
            }
        }
    }
}
