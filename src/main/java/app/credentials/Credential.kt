package app.credentials

import android.os.Bundle

/**
 * Base of a credential: its type and the data that carries it.
 */
abstract class Credential(
    val type: String,
    val data: Bundle,
)
