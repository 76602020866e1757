/*
 * Runs one of several actions on the thread it is posted to, chosen by the type tag, and casts
 * callbackRef and runnable to whatever that action needs. Type 0 reports an Exception to an
 * AutoQueryCallback, as QueryResponseCallback does through the main handler. Types 1 to 3 pass
 * both values to static helpers, and any other type stores a DiskTrackingBean.
 */
package cloudconfig

import com.applovin.impl.l2_2
import com.applovin.impl.t2_2
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.cloud.hisavana.sdk.P_2
import com.cloud.hisavana.sdk.U_2
import com.cloud.hisavana.sdk.common.bean.DiskTrackingBean
import com.cloud.hisavana.sdk.database.HSRoomDatabase
import com.cloud.sdk.commonutil.gsonutil.GsonUtil

class DispatchRunnable(
    val type: Int,
    val callbackRef: Any?,
    val runnable: Any?
) : Runnable {
    /**
     * Type 4 matches none of 0 to 3, so it selects the storage branch.
     */
    constructor(trackingBean: DiskTrackingBean?) : this(
        4,
        trackingBean,
        P_2.a
    )

    override fun run() {
        when (type) {
            0 -> {
                val exception = runnable as Exception
                val callback1 = callbackRef as AutoQueryCallback?
                callback1?.onError(exception)
            }

            1 -> com.applovin.impl.adview.a_2.n(
                callbackRef as com.applovin.impl.adview.a_2,
                runnable as AppLovinAd
            )

            2 -> l2_2.j(
                callbackRef as AppLovinAdClickListener,
                runnable as AppLovinAd
            )

            3 -> com.applovin.impl.mediation.b_2.a(
                callbackRef as com.applovin.impl.mediation.b_2,
                runnable as t2_2
            )

            else -> {
                runnable as P_2
                val diskTrackingBean = callbackRef as DiskTrackingBean?
                diskTrackingBean?.let {
                    val trackingDao = HSRoomDatabase.B().C()
                    val uTrackingUploadBean = U_2(0)
                    uTrackingUploadBean.a = it.uuid
                    uTrackingUploadBean.b = it.createTime
                    uTrackingUploadBean.c = it.retryTimes.get()
                    uTrackingUploadBean.d = GsonUtil.toJson(it)
                    uTrackingUploadBean.e = it.md5
                    trackingDao.e(uTrackingUploadBean)
                }
            }
        }
    }
}
