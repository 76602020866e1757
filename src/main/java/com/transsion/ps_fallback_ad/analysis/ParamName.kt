/*
 * Holds the parameter-key constants attached to fallback-ad tracking events, covering type,
 * configured source, plan and media details, ad type and outcome.
 */
package com.transsion.ps_fallback_ad.analysis

object ParamName {

    //-----------埋点param------------

    const val TYPE: String = "type"                        //类型
    const val CONFIG_AD_SOURCE: String = "config_adsource"          //配置广告源
    const val CONFIG_IS_OFFER: String = "config_isoffrer"
    const val MEDIA_NUMBER: String = "media_number"            //配置media数量
    const val CONFIG_PLAN_ID: String = "config_planid"            //配置计划id
    const val CONFIG_PLAN_NAME: String = "config_planname"            //配置计划名
    /**
     * Key for a single media identifier, separate from MEDIA_NUMBER, which counts configured
     * media.
     */
    const val MEDIA_ID: String = "media_id"
    const val AD_TYPE: String = "ad_type"              //广告类型
    const val RESULT: String = "result"            //请求结果
    const val REASON: String = "reason"             //原因

}
