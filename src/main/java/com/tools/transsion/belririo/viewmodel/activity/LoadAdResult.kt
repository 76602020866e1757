/*
 * Possible outcomes when waiting for an ad load to finish.
 */
package com.tools.transsion.belririo.viewmodel.activity

/**
 * LoadAd wait result
 */
enum class LoadAdResult {
    RESULT_WAIT_TIMEOUT,
    RESULT_EXECUTE_SUCCESS,
    RESULT_EXECUTE_FAILED
}
