package app.server.converter

import androidx.room.TypeConverter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Stores a Date as its day, yyyy-MM-dd, so rows of one day compare equal. */
class DateConverter {
    @JvmField
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    @TypeConverter
    fun format(date: Date?): String? = date?.let { synchronized(formatter) { formatter.format(it) } }

    @TypeConverter
    fun parse(value: String?): Date? = value?.let {
        try {
            synchronized(formatter) { formatter.parse(it) }
        } catch (e: ParseException) {
            null
        }
    }
}
