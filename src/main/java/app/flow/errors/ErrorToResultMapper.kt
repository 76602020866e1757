/*
 * Turns a throwable given at construction into one failed Result emitted to the given
 * FlowCollector, so downstream code receives an error value instead of the exception. The
 * collector and throwable are fixed per instance, and map logs the message and then picks a code
 * and message by the throwable's type. Every emitted Result has null data and succeed set to
 * false.
 */
package app.flow.errors

import app.vpn.VpnServerUrls
import com.google.gson.JsonSyntaxException
import com.cylerex.common.ToolLog
import com.tools.transsion.base.network.exception.BadResultException
import com.tools.transsion.base.network.exception.NetworkException
import com.tools.transsion.base.network.exception.NoDataYetException
import com.tools.transsion.base.network.exception.ResponseDataNullException
import com.tools.transsion.base.network.exception.TokenExpiredException
import com.tools.transsion.base.network.model.Result
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Turns a failure caught from a request flow into a failed [Result] emitted downstream.
 */
class ErrorToResultMapper(
    private val collector: FlowCollector<Any?>,
    private val throwable: Throwable
) {
    /**
     * Suspends while collector.emit runs and emits exactly one Result per call, so calling it
     * twice emits two failures.
     */
    suspend fun map() {
        // A null message is interpolated as the text "null" here, so logging never throws.
        ToolLog.debug("withSyncRequest", "catch: ${throwable.message}")
        // Branches are tested top to bottom and the first type match wins. The four custom
        // exceptions copy their own code and msg. JsonSyntaxException gets the fixed code "99998"
        // with the standard message, and TokenExpiredException keeps its code but uses the
        // standard message. HttpException maps its status and reason phrase, so a 404 response
        // gives code "404". Anything else gets "99999", with VpnServerUrls.networkErrorMessage
        // when message is null.
        when (throwable) {
            is BadResultException -> collector.emit(
                Result(
                    data = null,
                    code = throwable.code,
                    msg = throwable.msg,
                    succeed = false
                )
            )

            is NetworkException -> collector.emit(
                Result(
                    data = null,
                    code = throwable.code,
                    msg = throwable.msg,
                    succeed = false
                )
            )

            is ResponseDataNullException -> collector.emit(
                Result(
                    data = null,
                    code = throwable.code,
                    msg = throwable.msg,
                    succeed = false
                )
            )

            is NoDataYetException -> collector.emit(
                Result(
                    data = null,
                    code = throwable.code,
                    msg = throwable.msg,
                    succeed = false
                )
            )

            is JsonSyntaxException -> collector.emit(
                Result(
                    data = null,
                    code = "99998",
                    msg = throwable.message,
                    succeed = false
                )
            )

            is TokenExpiredException -> collector.emit(
                Result(
                    data = null,
                    code = throwable.code,
                    msg = throwable.message,
                    succeed = false
                )
            )

            is HttpException -> collector.emit(
                Result(
                    data = null,
                    code = throwable.code().toString(),
                    msg = throwable.message().toString(),
                    succeed = false,
                )
            )

            else -> collector.emit(
                Result(
                    data = null,
                    code = "99999",
                    msg = throwable.message
                        ?: VpnServerUrls.networkErrorMessage,
                    succeed = false
                )
            )
        }
    }
}
