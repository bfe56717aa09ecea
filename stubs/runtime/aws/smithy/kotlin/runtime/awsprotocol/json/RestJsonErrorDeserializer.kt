// Stand-in for the runtime's JSON error reader: the error name comes from the X-Amzn-ErrorType header or
// the body's "__type" (a "namespace#" prefix dropped), the message from the body's "message".
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.databind.ObjectMapper

public object RestJsonErrorDeserializer {
    private val mapper = ObjectMapper()

    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.takeIf { it.isNotEmpty() }?.let { mapper.readTree(it) }
        val type = headers["X-Amzn-ErrorType"] ?: body?.get("__type")?.textValue()
        return ErrorDetails(type?.substringAfter('#'), body?.get("message")?.textValue())
    }
}
