package app.credentials

import android.os.Bundle

/**
 * Base of a credential request option: its credential type and the request data; both are null
 * for the default option.
 */
abstract class CredentialOption(
    val type: String?,
    val data: Bundle?,
)
