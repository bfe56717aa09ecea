/*
 * Converts the HTTP response of a DeleteRealtimeEndpoint call into a
 * DeleteRealtimeEndpointResponse or a thrown exception. deserialize checks the status first. A
 * failure goes to throwDeleteRealtimeEndpointError, which maps the JSON error code to an
 * exception. A success is read by deserializeDeleteRealtimeEndpointOperationBody into a builder,
 * which is then built.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.DeleteRealtimeEndpointResponse
import aws.sdk.kotlin.services.machinelearning.model.MachineLearningException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DeleteRealtimeEndpointOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRealtimeEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRealtimeEndpointResponse {
        // throwDeleteRealtimeEndpointError returns Nothing, so the lines below run only for a
        // success status.
        if (!call.response.status.isSuccess()) throwDeleteRealtimeEndpointError(context, call, payload)
        val builder = DeleteRealtimeEndpointResponse.Builder()
        // A missing payload leaves every builder field unset rather than failing.
        if (payload != null) {
            deserializeDeleteRealtimeEndpointOperationBody(builder, payload)
        }
        return builder.correctErrors().build()
    }
}

internal fun throwDeleteRealtimeEndpointError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read, so it is reattached to a copy of the response; the per-code
    // deserializers and the error metadata read the body from this copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error still yields a MachineLearningException, with
        // the parse failure as its cause and no error details in its metadata.
        throw MachineLearningException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Three codes have their own exception types; any other or absent code gives a generic
    // exception with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MachineLearningException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteRealtimeEndpointOperationBody(builder: DeleteRealtimeEndpointResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MLMODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MLModelId"))
    val REALTIMEENDPOINTINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RealtimeEndpointInfo"))
    // The order of the field() calls gives each descriptor its index, which findNextFieldIndex
    // returns when the matching JSON key is read.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MLMODELID_DESCRIPTOR)
        field(REALTIMEENDPOINTINFO_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may come in any order, unknown keys are skipped, and a repeated key overwrites the
        // earlier value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MLMODELID_DESCRIPTOR.index -> builder.mlModelId = deserializeString()
                REALTIMEENDPOINTINFO_DESCRIPTOR.index -> builder.realtimeEndpointInfo = deserializeRealtimeEndpointInfoDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
