/*
 * Predicate that is true only for strings absent from excluded.
 */
package com.cloud.hisavana.sdk

class NotInListFilter(val excluded: List<String>) : Function1<String, Boolean> {
    override fun invoke(element: String): Boolean {
        return !excluded.contains(element)
    }
}
