package credentials

import android.os.Bundle

/**
 * Base of a credential request option: the option's id, its credential type and the data a
 * provider uses to list candidate credentials.
 */
abstract class CredentialOption(
    val id: String,
    val type: String,
    val candidateQueryData: Bundle,
)
