/*
 * Packs an IntentSenderRequest as a Parcelable extra on an Intent with a fixed action, and wraps
 * the reply into an ActivityResult.
 */
package app.activityresult

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

/**
 * An [ActivityResultContract] that wraps an [IntentSenderRequest] into an [Intent].
 */
class StartIntentSenderContract() :
    ActivityResultContract<IntentSenderRequest, ActivityResult>() {
    /**
     * Whatever receives this Intent must look up the request under this same extra key string, or
     * it finds nothing.
     */
    override fun createIntent(
        context: ComponentActivity,
        input: IntentSenderRequest
    ): Intent = Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra(
        "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input
    )

    override fun parseResult(intent: Intent?, resultCode: Int): ActivityResult =
        ActivityResult(resultCode, intent)
}
