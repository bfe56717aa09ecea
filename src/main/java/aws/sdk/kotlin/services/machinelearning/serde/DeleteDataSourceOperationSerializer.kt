/*
 * Builds the DeleteDataSource HTTP request as a POST to "/" carrying a JSON body with the
 * request's DataSourceId.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.DeleteDataSourceRequest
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

internal class DeleteDataSourceOperationSerializer : HttpSerializer.NonStreaming<DeleteDataSourceRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDataSourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDeleteDataSourceOperationBody(context, input))
        // The Content-Type header is set only when the body is not Empty, and setMissing keeps any
        // value that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDeleteDataSourceOperationBody(context: ExecutionContext, input: DeleteDataSourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val DATASOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When dataSourceId is null the key is left out entirely instead of being written as JSON
        // null.
        input.dataSourceId?.let { field(DATASOURCEID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
