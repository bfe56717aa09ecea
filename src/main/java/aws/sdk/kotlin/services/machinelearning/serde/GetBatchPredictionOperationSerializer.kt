/*
 * Builds the HTTP request for the GetBatchPrediction call. serialize sets a POST to the root path
 * and takes its body from serializeGetBatchPredictionOperationBody, which writes the request's
 * batchPredictionId into a JSON object. The two run in that order on each call and share no state.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.GetBatchPredictionRequest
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

class GetBatchPredictionOperationSerializer : HttpSerializer.NonStreaming<GetBatchPredictionRequest> {
    override fun serialize(context: ExecutionContext, input: GetBatchPredictionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeGetBatchPredictionOperationBody(context, input))
        // Content-Type is set only when the body is not Empty, and setMissing leaves any value
        // already present in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeGetBatchPredictionOperationBody(context: ExecutionContext, input: GetBatchPredictionRequest): ByteArray {
    val serializer = JsonSerializer()
    val BATCHPREDICTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BatchPredictionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHPREDICTIONID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null batchPredictionId writes no field, so the body is an empty JSON object rather
        // than one holding a null.
        input.batchPredictionId?.let { field(BATCHPREDICTIONID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
