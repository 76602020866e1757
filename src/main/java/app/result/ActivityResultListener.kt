package app.result

/** Receives an activity result of any type. */
typealias ActivityResultListener = androidx.activity.result.ActivityResultCallback<Any?>
