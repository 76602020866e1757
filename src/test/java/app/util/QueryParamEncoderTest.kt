/*
 * A key's space becomes +, and the trimmed value has & and = percent-encoded.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test

class QueryParamEncoderTest {
    @Test
    fun encodesKeyAndTrimmedValueAsFormPair() {
        val entry = mapOf<String?, String?>("user id" to " a&b=c ").entries.first()
        assertEquals("user+id=a%26b%3Dc", QueryParamEncoder(entry))
    }
}
