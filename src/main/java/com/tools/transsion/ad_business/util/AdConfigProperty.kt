/*
 * Backs an AbstractAdHelper property with a stored value: each read or write calls the supplied
 * get or set function with the runtime context, the fixed store name ad_config_sp_name and the
 * property's own name as key, so each delegated property keeps one entry.
 */
package com.tools.transsion.ad_business.util

import app.adinit.AdInitializer
import android.content.Context
import kotlin.reflect.KProperty
import kotlin.properties.ReadWriteProperty

class AdConfigProperty<T>(
    get: (Context, String, String, T) -> Any?,
    set: (Context, String, String, T) -> Unit,
    default: T
) : ReadWriteProperty<AbstractAdHelper, T> {
    private val encode = set
    private val decode = get
    private val defaultValue = default

    override fun getValue(
        thisRef: AbstractAdHelper,
        property: KProperty<*>
    ): T {
        val appInfo = AdInitializer.appInfo
        // Throws if the runtime context is not set yet, so these properties must not be read
        // before initialization.
        val context = AdInitializer.runtimeInfoLazy.value.context!!
        @Suppress("UNCHECKED_CAST")
        return decode(
            context,
            "ad_config_sp_name",
            property.name,
            defaultValue
        ) as T
    }

    override fun setValue(
        thisRef: AbstractAdHelper,
        property: KProperty<*>,
        value: T
    ) {
        val appInfo = AdInitializer.appInfo
        val context = AdInitializer.runtimeInfoLazy.value.context!!
        encode(
            context,
            "ad_config_sp_name",
            property.name,
            value
        )
    }
}
