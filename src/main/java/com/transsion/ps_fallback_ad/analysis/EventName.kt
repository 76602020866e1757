/*
 * Holds event-name constants for tracking fallback ad requests, request results, successful shows
 * and clicks.
 */
package com.transsion.ps_fallback_ad.analysis

object EventName {

    //---------打点name------------

    const val FALLBACK_AD_REQUEST:String = "bottom_ad_request"
    const val FALLBACK_AD_REQUEST_RESULT:String = "bottom_ad_request_result"
    const val FALLBACK_AD_SHOW_SUC:String = "bottom_ad_show_suc"
    const val FALLBACK_FV_AD_CLICK:String = "bottom_fv_ad_click"

}
