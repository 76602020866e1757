/*
 * Immutable record of one AB entry's ids, key and value, with a shared placeholder whose fields
 * are all empty.
 */
package com.cloud.cloud_ab.model

import androidx.annotation.Keep

@Keep
data class TargetCloudABInfo(

    /**
     * ab的id
     */
    val id: String,

    /**
     * ab关联的项目id
     */
    val projectId: String,

    /**
     * ab关联的实验id
     */
    val experimentId: String,

    /**
     * ab关联的层id
     */
    val layerId: String,

    /**
     * ab的key
     */
    val key: String,

    /**
     * ab的value
     */
    val value: String
) {

    /**
     * Wraps each field value in single quotes.
     */
    override fun toString(): String {
        return "TargetCloudABInfo(id='$id', projectId='$projectId', experimentId='$experimentId', layerId='$layerId', key='$key', value='$value')"
    }

    companion object {
        /**
         * Built once on first use and then reused.
         */
        internal val EMPTY: TargetCloudABInfo by lazy { TargetCloudABInfo("", "", "", "", "", "") }
    }
}
