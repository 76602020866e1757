/*
 * Passes a caller-given type string and data Bundle to CredentialOption.
 */
package app.credentials

import android.os.Bundle

class GetCredentialOption(type: String, data: Bundle) : CredentialOption(type, data)
