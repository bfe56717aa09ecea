/*
 * Builds the POST request for DeleteTags. Its JSON body comes from
 * serializeDeleteTagsOperationBody, which writes the resource id, the resource type and the list
 * of tag keys, leaving out any that are null.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.DeleteTagsRequest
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

internal class DeleteTagsOperationSerializer : HttpSerializer.NonStreaming<DeleteTagsRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteTagsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDeleteTagsOperationBody(context, input))
        // Content-Type is added only when there is a body, and a value already set on the builder
        // is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDeleteTagsOperationBody(context: ExecutionContext, input: DeleteTagsRequest): ByteArray {
    val serializer = JsonSerializer()
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceType"))
    val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagKeys"))
    // Each descriptor's serial name is the JSON key written for that property.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(TAGKEYS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
        // Enum values are written as their value string, the form the deserializer reads back with
        // fromValue.
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it.value) }
        // A null tagKeys omits the key, while an empty list writes an empty array. For example,
        // tagKeys ["a","b"] gives "TagKeys":["a","b"], one string per element in list order.
        input.tagKeys?.let { keys -> listField(TAGKEYS_DESCRIPTOR) { keys.forEach { serializeString(it) } } }
    }
    return serializer.toByteArray()
}
