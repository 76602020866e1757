/*
 * Host-supplied hooks for recording recent events, reading the account and adding common bundle
 * parameters.
 */
package com.tn.tranpay.report

import android.os.Bundle

interface ReportApi {

    fun addToRecentEvent(pageName: String, event: String, map: Map<String, String>)

    fun getAccount(): Pair<Short, String>?

    fun addCommonParams(event: String, bundle: Bundle): Bundle
}
