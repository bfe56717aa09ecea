/*
 * Builds the HTTP request for a GetMlModel call: serialize sets POST and the root path, then uses
 * the bytes from serializeGetMlModelOperationBody, which writes the request as one JSON object.
 * The body function needs only the input, so it can also be called on its own.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.GetDataSourceRequest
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

internal class GetDataSourceOperationSerializer : HttpSerializer.NonStreaming<GetDataSourceRequest> {
    override fun serialize(context: ExecutionContext, input: GetDataSourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The path is always "/", so the URL alone does not tell this operation apart from any
        // other.
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeGetDataSourceOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type the builder already holds instead of replacing it.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeGetDataSourceOperationBody(context: ExecutionContext, input: GetDataSourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val DATASOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceId"))
    val VERBOSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Verbose"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCEID_DESCRIPTOR)
        field(VERBOSE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null dataSourceId leaves the key out rather than writing a JSON null.
        input.dataSourceId?.let { field(DATASOURCEID_DESCRIPTOR, it) }
        // Verbose goes out only when true, so false sends no key; with dataSourceId "ds-1" and
        // verbose true both keys are written, and with verbose false only DataSourceId is.
        if (input.verbose) field(VERBOSE_DESCRIPTOR, input.verbose)
    }
    return serializer.toByteArray()
}
