/*
 * Runs one of several actions chosen by type, with callbackRef and runnable cast for each action.
 * Type 0 delivers a successful QueryResult to an AutoQueryCallback, as QueryResponseCallback posts
 * it on the main handler. Type 2 shows an invalid-format error on a date picker's TextInputLayout,
 * and every type above 2 applies thread settings and then runs a task.
 */
package cloudconfig

import android.content.Context
import android.os.Process
import android.os.StrictMode
import com.applovin.impl.x7_2
import com.google.android.material.R
import com.google.android.material.datepicker.E_2
import com.google.android.material.datepicker.d_2
import com.google.android.material.textfield.TextInputLayout
import java.util.Date

class QueryResultRunnable(
    val type: Int,
    val callbackRef: Any?,
    val runnable: Any?
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val queryResult = runnable as QueryResult
                val callback1 = callbackRef as AutoQueryCallback?
                callback1?.onSuccess(queryResult)
            }

            1 -> x7_2.c(callbackRef as x7_2, runnable as String)

            2 -> {
                val picker = callbackRef as d_2
                val textInputLayout: TextInputLayout = picker.a
                val context: Context = textInputLayout.context
                // The error has three lines: the invalid-format notice, the expected pattern taken
                // from runnable, and an example date formatted by picker.c.
                val invalidFormat = context.getString(R.string.mtrl_picker_invalid_format)
                // Non-breaking spaces keep the format strings on one line
                val useFormat = String.format(
                    context.getString(R.string.mtrl_picker_invalid_format_use),
                    (runnable as String).replace(' ', '\u00a0')
                )
                val example = context.getString(R.string.mtrl_picker_invalid_format_example)
                val date = Date(E_2.f().timeInMillis)
                val formattedDate = picker.c.format(date).replace(' ', '\u00a0')
                textInputLayout.setError(
                    invalidFormat + "\n" + useFormat + "\n" + String.format(example, formattedDate)
                )
                picker.a()
            }

            else -> {
                val threadFactory = callbackRef as com.google.firebase.concurrent.a_2
                val priority = threadFactory.c
                // The priority and, when present, the StrictMode policy are applied on the current
                // thread before the task runs, so the task runs under them.
                Process.setThreadPriority(priority)
                val oldPolicy = threadFactory.d
                if (oldPolicy != null) {
                    StrictMode.setThreadPolicy(oldPolicy)
                }
                val task = runnable as Runnable
                task.run()
            }
        }
    }
}
