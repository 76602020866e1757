/*
 * Box that lets a null value be held as a distinct object.
 */
package app.coroutines.util

import kotlin.jvm.JvmField

internal class OptionalValue(@JvmField val value: Any?)
