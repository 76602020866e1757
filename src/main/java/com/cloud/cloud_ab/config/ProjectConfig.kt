/*
 * Project id parsed from project_config.json by ConfigHolder, with EMPTY as its fallback.
 */
package com.cloud.cloud_ab.config

import androidx.annotation.Keep

@Keep
data class ProjectConfig(val projectId: String) {
    override fun toString(): String {
        return "ProjectConfig(projectId='" + projectId + "')"
    }

    companion object {
        val EMPTY: ProjectConfig by lazy { ProjectConfig("") }
    }
}
