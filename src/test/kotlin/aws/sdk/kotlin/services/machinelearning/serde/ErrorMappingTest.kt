package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.InternalServerException
import aws.sdk.kotlin.services.machinelearning.model.MachineLearningException
import aws.sdk.kotlin.services.machinelearning.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

// Error responses made by hand, read through the operation deserializers.
class ErrorMappingTest {
    /**
     * Wraps the body in an HttpCall with the given status, passes the same bytes as the payload,
     * and returns what deserialize throws.
     */
    private fun fail(deserializer: HttpDeserializer.NonStreaming<*>, status: Int, body: String): Throwable {
        val payload = body.toByteArray()
        val call = HttpCall(HttpResponse(HttpStatusCode(status), Headers(), HttpBody.fromBytes(payload)))
        // assertFailsWith also accepts subclasses, so the callers check the exact class with
        // ::class.
        return assertFailsWith<MachineLearningException> { deserializer.deserialize(ExecutionContext(), call, payload) }
    }

    @Test
    fun unmodeledErrorNamesBecomePlainServiceExceptions() {
        // A __type that is not a modeled error yields the base MachineLearningException, with its
        // message taken from the body.
        val unknown = fail(GetDataSourceOperationDeserializer(), 400, """{"__type": "ThrottlingException", "message": "slow down"}""")
        assertEquals(MachineLearningException::class, unknown::class)
        assertEquals("slow down", unknown.message)

        // Describes do not model ResourceNotFoundException; gets do.
        val describe = fail(DescribeDataSourcesOperationDeserializer(), 400, """{"__type": "ResourceNotFoundException", "message": "gone"}""")
        assertEquals(MachineLearningException::class, describe::class)
        // GetMlModel models ResourceNotFoundException, so the same __type maps to that class, even
        // when the body has no message.
        assertEquals(ResourceNotFoundException::class, fail(GetMlModelOperationDeserializer(), 400, """{"__type": "ResourceNotFoundException"}""")::class)
    }

    @Test
    fun unparseableErrorBodyKeepsTheCause() {
        // A body that is not JSON still gives an exception, with a fixed message and the parse
        // failure kept as the cause.
        val error = fail(DeleteTagsOperationDeserializer(), 400, "<html>Bad Gateway</html>")
        assertEquals("Failed to parse response as 'awsJson1_1' error", error.message)
        assertNotNull(error.cause)
    }

    @Test
    fun internalServerErrorIsAServerError() {
        val error = fail(DescribeBatchPredictionsOperationDeserializer(), 500, """{"__type": "InternalServerException", "message": "boom", "code": 500}""")
        // The cast throws ClassCastException if the error was mapped to any other type.
        error as InternalServerException
        assertEquals("boom" to 500, error.message to error.code)
        // The error type attribute marks this as a server error.
        assertEquals(ServiceException.ErrorType.Server, error.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
    }
}
