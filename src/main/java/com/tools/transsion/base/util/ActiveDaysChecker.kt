/*
 * Counts how many distinct UTC calendar days in a list of yyyy-MM-dd strings fall within the past
 * week, and reports whether there are at least three.
 */
package com.tools.transsion.base.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object ActiveDaysChecker {
    fun hasActiveDaysInLastWeek(logDateList: List<String>): Boolean {
        if (logDateList.isEmpty()) return false

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        // Today's UTC midnight. Parsed dates are also UTC midnights, so each day compares as a
        // single instant.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val last7Days = calendar.clone() as Calendar
        last7Days.add(Calendar.DAY_OF_YEAR, -7)

        val startTime = last7Days.time
        val endTime = calendar.time

        val activeDays = logDateList
            .mapNotNull {
                runCatching { dateFormat.parse(it) }.getOrNull()
            }
            .filter { date ->
                date.after(startTime) && date.before(endTime)
            }
            .distinct()

        return activeDays.size >= 3
    }
}
