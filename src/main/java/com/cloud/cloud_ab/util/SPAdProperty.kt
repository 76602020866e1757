/*
 * Property delegate that reads and writes through supplied encode and decode functions, keyed by
 * the delegated property's name and using CloudABManager's context at each access.
 */
package com.cloud.cloud_ab.util

import android.content.Context
import com.cloud.cloud_ab.CloudABManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SPAdProperty<T>(
    private val encode: (Context?, String, T) -> Unit,
    private val decode: (Context?, String, T) -> Any?,
    private val defaultValue: T
) : ReadWriteProperty<SPOwner, T> {
    override fun getValue(thisRef: SPOwner, property: KProperty<*>): T {
        // defaultValue is passed to decode as its fallback, and whatever decode returns is cast to
        // T.
        return decode(CloudABManager.context, property.name, defaultValue) as T
    }

    override fun setValue(thisRef: SPOwner, property: KProperty<*>, value: T) {
        encode(CloudABManager.context, property.name, value)
    }
}
