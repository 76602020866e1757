package app.flow.errors

import com.tools.transsion.base.network.BaseResult
import com.tools.transsion.base.network.model.Result

/**
 * Runs one back-end request through [requestResult]: no network fails fast with "88888", an
 * expired token ("20000") is refreshed and the request repeated once, and every failure comes back
 * as a Result whose succeed is false.
 */
suspend fun <T> requestFlow(
    checkData: Boolean = true,
    request: suspend () -> BaseResult<T>,
): Result<T> = requestResult(request, checkData)
