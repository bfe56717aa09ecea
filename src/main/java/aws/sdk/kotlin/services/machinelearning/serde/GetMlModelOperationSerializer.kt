/*
 * Turns a GetMlModelRequest into a POST to "/" whose body is a JSON object written by
 * serializeGetMlModelOperationBody; serialize only sets the method, the path, the body and the
 * Content-Type header.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.GetMlModelRequest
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

internal class GetMlModelOperationSerializer : HttpSerializer.NonStreaming<GetMlModelRequest> {
    override fun serialize(context: ExecutionContext, input: GetMlModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every operation of this client shares the root path, so nothing here names the
        // operation.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeGetMlModelOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // An existing Content-Type is left as it is, because setMissing does not overwrite.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeGetMlModelOperationBody(context: ExecutionContext, input: GetMlModelRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JSON key is spelled "MLModelId" even though the Kotlin property is mlModelId.
    val MLMODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MLModelId"))
    val VERBOSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Verbose"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MLMODELID_DESCRIPTOR)
        field(VERBOSE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // No key is written when mlModelId is null.
        input.mlModelId?.let { field(MLMODELID_DESCRIPTOR, it) }
        // Only a true verbose is sent; false and the default both leave the Verbose key out, which
        // is how later calls without verbose get no recipe or schema back.
        if (input.verbose) field(VERBOSE_DESCRIPTOR, input.verbose)
    }
    return serializer.toByteArray()
}
