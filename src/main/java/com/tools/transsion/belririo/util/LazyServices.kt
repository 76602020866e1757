/*
 * Holds three lazily created values, each built on first access by the initializer passed to lazy.
 * Kotlin's default synchronized mode runs each initializer at most once.
 */
package com.tools.transsion.belririo.util

import com.cloud.cloud_ab.CloudABLazyValue
import com.tools.transsion.base.util.ClientAndSitesFactory
import service.ServiceLazyValue

internal object LazyServices {
    val first = lazy(ClientAndSitesFactory(1))

    val second = lazy(CloudABLazyValue(1))

    val third = lazy(ServiceLazyValue(1))
}
