/*
 * Turns a DescribeBatchPredictionsRequest into an HTTP POST whose body is a JSON object. The
 * serializer class sets the method and root path, then hands the request to
 * serializeDescribeBatchPredictionsOperationBody for the body bytes. That helper builds one field
 * descriptor per JSON key, registers them all in an object descriptor, and writes only the request
 * properties that are non-null. Content-Type is attached after the body exists, because the check
 * depends on the body's type.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.BatchPredictionFilterVariable
import aws.sdk.kotlin.services.machinelearning.model.DescribeBatchPredictionsRequest
import aws.sdk.kotlin.services.machinelearning.model.SortOrder
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DescribeBatchPredictionsOperationSerializer : HttpSerializer.NonStreaming<DescribeBatchPredictionsRequest> {
            override fun serialize(context: ExecutionContext, input: DescribeBatchPredictionsRequest): HttpRequestBuilder {
                val builder = HttpRequestBuilder()
                builder.method = HttpMethod.POST
                builder.url {
                    path.encoded = "/"
                }
                // The whole request, including the paging values nextToken and limit, goes into
                // the body, so the URL carries no query parameters.
                val payload = serializeDescribeBatchPredictionsOperationBody(context, input)
                builder.body = HttpBody.fromBytes(payload)
                // The JSON 1.1 Content-Type is added only when the body is not HttpBody.Empty.
                if (builder.body !is HttpBody.Empty) {
                    builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
                }
                return builder
            }
        }

/**
 * Writes the request as one flat JSON object and returns its bytes; the context parameter is not
 * read here.
 */
internal fun serializeDescribeBatchPredictionsOperationBody(context: ExecutionContext, input: DescribeBatchPredictionsRequest): ByteArray {
                val serializer = JsonSerializer()
                // These descriptors are local, so they are rebuilt on every call; each
                // JsonSerialName string is the exact JSON key written, so changing it changes the
                // wire format.
                val EQ_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EQ"))

                // FilterVariable and SortOrder are Enum-kind fields and are written through their
                // value string, not the Kotlin enum instance.
                val FILTERVARIABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FilterVariable"))

                val GE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GE"))

                val GT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GT"))

                val LE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LE"))

                val LT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LT"))

                val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))

                val NE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NE"))

                val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

                val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Prefix"))

                val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SortOrder"))

                
                // A descriptor passed to field() inside serializeStruct belongs to this object
                // descriptor, so a new request property needs both a descriptor here and a write
                // below.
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

                // Each property is written only when non-null, in the order of these calls; for
                // example eq = "x", limit = 10 and everything else null gives
                // {"EQ":"x","Limit":10}.
                serializer.serializeStruct(OBJ_DESCRIPTOR) {
                    input.eq?.let { field(EQ_DESCRIPTOR, it) }

                input.filterVariable?.let { field(FILTERVARIABLE_DESCRIPTOR, it.value) }

                input.ge?.let { field(GE_DESCRIPTOR, it) }

                input.gt?.let { field(GT_DESCRIPTOR, it) }

                input.le?.let { field(LE_DESCRIPTOR, it) }

                input.lt?.let { field(LT_DESCRIPTOR, it) }

                input.limit?.let { field(LIMIT_DESCRIPTOR, it) }

                input.ne?.let { field(NE_DESCRIPTOR, it) }

                input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }

                input.prefix?.let { field(PREFIX_DESCRIPTOR, it) }

                input.sortOrder?.let { field(SORTORDER_DESCRIPTOR, it.value) }
                }
                    // The struct is closed by the time serializeStruct returns, so the buffer
                    // holds the complete object.
                    return serializer.toByteArray()
                }
