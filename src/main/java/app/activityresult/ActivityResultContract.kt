/*
 * Declares how an input becomes a launch Intent and how the returned Intent and result code become
 * an output.
 */
package app.activityresult

import android.content.Intent
import androidx.activity.ComponentActivity

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: ComponentActivity, input: I): Intent
    abstract fun parseResult(intent: Intent?, resultCode: Int): O

    /**
     * Null unless a subclass overrides it.
     */
    open fun getSynchronousResult(
        context: ComponentActivity,
        input: I
    ): SynchronousResult<O>? = null

    class SynchronousResult<T> internal constructor(val value: T)
}
