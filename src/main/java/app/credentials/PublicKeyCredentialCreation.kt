/*
 * Wraps a registration response JSON string as a public-key Credential. The string is stored in a
 * Bundle under a fixed key, and construction fails unless it parses as a JSON object.
 */
package app.credentials

import android.os.Bundle
import org.json.JSONObject

class PublicKeyCredentialCreation(registrationResponseJson: String) : Credential(
    "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL",
    Bundle().apply {
        putString("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON", registrationResponseJson)
    }
) {
    init {
        // An empty string fails at once, and anything else must parse. require throws
        // IllegalArgumentException when either check fails.
        require(registrationResponseJson.isNotEmpty()
                && registrationResponseJson.isValidJson()) {
            "registrationResponseJson must not be empty, and must be a valid JSON"
        }
    }

    // A string is valid when it parses as a JSON object.
    private fun String.isValidJson(): Boolean {
        return try {
            JSONObject(this)
            true
        } catch (e: Exception) {
            false
        }
    }
}
