/*
 * Passes its type string and data Bundle unchanged to CredentialOption.
 */
package app.credentials

import android.os.Bundle

class GetPasswordOption(type: String, data: Bundle) : CredentialOption(type, data)
