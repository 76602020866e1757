package credentials

import android.os.Bundle
import org.json.JSONObject

/**
 * A public key credential option.
 *
 * @throws IllegalArgumentException if [requestJson] is empty or not a valid JSON
 */
class PublicKeyOption @JvmOverloads constructor(
    id: String,
    requestJson: String,
    candidateQueryData: Bundle,
) :
    CredentialOption(
        id,
        "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL",
        candidateQueryData,
    ) {
    /**
     * Uses the same check as PublicKeyRequest and, like it, stores requestJson in
     * candidateQueryData. The type is always the public key constant.
     */
    init {
        require(
            requestJson.isNotEmpty() &&
                    try {
                        JSONObject(requestJson)
                        true
                    } catch (e: Exception) {
                        false
                    }
        ) {
            "requestJson must not be empty, and must be a valid JSON"
        }
        candidateQueryData.putString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON", requestJson)
    }
}
