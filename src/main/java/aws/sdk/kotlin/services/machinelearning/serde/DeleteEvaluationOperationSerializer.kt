/*
 * Builds the DeleteEvaluation HTTP request as a POST to "/" whose JSON body holds the request's
 * EvaluationId.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.DeleteEvaluationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DeleteEvaluationOperationSerializer : HttpSerializer.NonStreaming<DeleteEvaluationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteEvaluationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDeleteEvaluationOperationBody(context, input))
        // The content type is added only for a body that is not Empty, and setMissing leaves any
        // Content-Type header that was set earlier.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDeleteEvaluationOperationBody(context: ExecutionContext, input: DeleteEvaluationRequest): ByteArray {
    val serializer = JsonSerializer()
    val EVALUATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EvaluationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVALUATIONID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null evaluationId leaves the key out of the object rather than writing a JSON null.
        input.evaluationId?.let { field(EVALUATIONID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
