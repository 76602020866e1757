package callback

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Activity-result callbacks chosen by kind. Kind 4: the home screen's launcher for screens whose
 * result it does not use; the result is dropped.
 */
class ActivityResultHandlers(private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            4 -> Unit
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
