/*
 * Keeps the given Activity, exposed as a plain Context property.
 */
package app.credentials

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context

@SuppressLint("ObsoleteSdkInt")
class ContextHolder(context: Activity) {

    val context: Context

    init {
        this.context = context
    }
}
