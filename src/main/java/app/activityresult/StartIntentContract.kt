/*
 * Launches the caller's Intent unchanged and wraps whatever comes back, Intent and result code,
 * into an ActivityResult.
 */
package app.activityresult

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

/**
 * An [ActivityResultContract] whose intent is the given [Intent] itself.
 */
class StartIntentContract() : ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(
        context: ComponentActivity,
        input: Intent
    ): Intent = input

    /**
     * A null Intent is passed through as is.
     */
    override fun parseResult(intent: Intent?, resultCode: Int): ActivityResult =
        ActivityResult(resultCode, intent)
}
