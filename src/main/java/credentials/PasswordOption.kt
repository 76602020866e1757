/*
 * Credential option that passes id, type and query data unchanged to CredentialOption.
 */
package credentials

import android.os.Bundle

class PasswordOption(
    id: String, type: String, candidateQueryData: Bundle
) : CredentialOption(
    id, type, candidateQueryData
)
