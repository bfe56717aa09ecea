/*
 * Serializes a DescribeDataSourcesRequest into a POST to the root path. The JSON body carries the
 * comparison bounds, the filter variable, the sort order, a page limit and a continuation token.
 * serialize builds the request and calls serializeDescribeDataSourcesOperationBody for the body.
 * Each request property is written only when it is set.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.DescribeDataSourcesRequest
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

internal class DescribeDataSourcesOperationSerializer : HttpSerializer.NonStreaming<DescribeDataSourcesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeDataSourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeDataSourcesOperationBody(context, input))
        // The JSON 1.1 content type is added only for a body and never replaces one already on the
        // builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Descriptors are created on each call, and the serial names, not the Kotlin property names, set
 * the JSON keys: the property ge is written as "GE".
 */
internal fun serializeDescribeDataSourcesOperationBody(context: ExecutionContext, input: DescribeDataSourcesRequest): ByteArray {
    val serializer = JsonSerializer()
    // The comparison operands and Prefix are all sent as JSON strings.
    val EQ_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EQ"))
    val FILTERVARIABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FilterVariable"))
    val GE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GE"))
    val GT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GT"))
    val LE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LE"))
    val LT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LT"))
    // Limit is the only numeric field and is written as a JSON integer.
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    val NE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NE"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Prefix"))
    val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SortOrder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EQ_DESCRIPTOR)
        field(FILTERVARIABLE_DESCRIPTOR)
        field(GE_DESCRIPTOR)
        field(GT_DESCRIPTOR)
        field(LE_DESCRIPTOR)
        field(LT_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(NE_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
        field(SORTORDER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.eq?.let { field(EQ_DESCRIPTOR, it) }
        // FilterVariable and SortOrder are enums sent as their value strings.
        input.filterVariable?.let { field(FILTERVARIABLE_DESCRIPTOR, it.value) }
        input.ge?.let { field(GE_DESCRIPTOR, it) }
        input.gt?.let { field(GT_DESCRIPTOR, it) }
        input.le?.let { field(LE_DESCRIPTOR, it) }
        input.lt?.let { field(LT_DESCRIPTOR, it) }
        // With only limit = 10 set, the body is {"Limit":10}, because each null property adds no
        // key.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.ne?.let { field(NE_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.prefix?.let { field(PREFIX_DESCRIPTOR, it) }
        // Keys are written in the order of these calls, so a fully set request writes EQ first and
        // SortOrder last.
        input.sortOrder?.let { field(SORTORDER_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
