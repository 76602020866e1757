/*
 * Predicate that returns true when an OmIdData item's url is null or empty.
 */
package app.util

import com.cloud.hisavana.sdk.data.bean.response.AdsProtocolBean

object EmptyUrlFilter : (AdsProtocolBean.OmIdData) -> Boolean {
    override fun invoke(item: AdsProtocolBean.OmIdData): Boolean {
        item.url ?: return true
        return item.url.isEmpty()
    }
}
