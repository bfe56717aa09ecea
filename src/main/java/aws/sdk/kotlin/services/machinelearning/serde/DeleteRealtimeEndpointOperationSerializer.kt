/*
 * Builds the POST request for DeleteRealtimeEndpoint. serialize sets the method, the root path and
 * the Content-Type, and serializeDeleteRealtimeEndpointOperationBody supplies the body as a JSON
 * object holding the model id.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.DeleteRealtimeEndpointRequest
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

internal class DeleteRealtimeEndpointOperationSerializer : HttpSerializer.NonStreaming<DeleteRealtimeEndpointRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRealtimeEndpointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDeleteRealtimeEndpointOperationBody(context, input))
        // The JSON content type is set only when there is a body, and setMissing keeps a
        // Content-Type that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDeleteRealtimeEndpointOperationBody(context: ExecutionContext, input: DeleteRealtimeEndpointRequest): ByteArray {
    val serializer = JsonSerializer()
    // JsonSerialName gives the exact key written, MLModelId, so renaming the Kotlin property does
    // not change the wire format.
    val MLMODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MLModelId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MLMODELID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With mlModelId null the key is left out and the body is an empty JSON object; with it
        // set to "m-1" the body is {"MLModelId":"m-1"}.
        input.mlModelId?.let { field(MLMODELID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
