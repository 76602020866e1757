package com.cloud.cloud_ab

/**
 * Called only after a network request, whether it succeeded or failed.
 */
interface IQueryResult {
    /**
     * @param costTime 接口调用时间
     * @param code 结果码
     * @param msg 原因
     */
    fun onComplete(costTime: Long, code: String?, msg: String?)
}
