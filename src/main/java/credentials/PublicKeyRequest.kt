package credentials

import android.os.Bundle
import org.json.JSONObject

/**
 * Validates a public key credential request and stores it in [candidateQueryData].
 *
 * @param requestJson the request as a JSON string
 * @param candidateQueryData the [Bundle] that receives [requestJson]
 * @throws NullPointerException if [requestJson] is `null`
 * @throws IllegalArgumentException if [requestJson] is not a valid JSON
 * @throws IllegalArgumentException if [requestJson] is empty
 */
class PublicKeyRequest @JvmOverloads constructor(
    requestJson: String,
    candidateQueryData: Bundle
) {

    init {
        // Any exception from parsing counts as invalid JSON. The empty check runs first, so an
        // empty string fails without being parsed.
        require(
            requestJson.isNotEmpty() &&
                    try {
                        JSONObject(requestJson)
                        true
                    } catch (e: Exception) {
                        false
                    }
        ) {"requestJson must not be empty, and must be a valid JSON"}
        // Written only after validation passes, so the bundle never receives rejected JSON.
        candidateQueryData.putString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON", requestJson)
    }
}
