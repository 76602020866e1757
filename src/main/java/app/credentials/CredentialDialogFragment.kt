/*
 * Passes its type string and data Bundle unchanged to Credential.
 */
package app.credentials

import android.os.Bundle

class CredentialDialogFragment(type: String, data: Bundle) : Credential(type, data)
