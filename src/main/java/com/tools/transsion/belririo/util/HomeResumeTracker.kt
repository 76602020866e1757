package com.tools.transsion.belririo.util

/**
 * Counts the home screen's resumes in this process and keeps the time of the last one.
 */
object HomeResumeTracker {
    var resumeCount = 0
        private set

    var lastResumeTime = 0L
        private set

    fun track() {
        resumeCount++
        lastResumeTime = System.currentTimeMillis()
    }
}
