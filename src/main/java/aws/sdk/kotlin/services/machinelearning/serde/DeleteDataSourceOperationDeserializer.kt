/*
 * Converts the HTTP response of a DeleteDataSource call into a DeleteDataSourceResponse, or
 * throws. The status is checked first. throwDeleteDataSourceError handles every non-success status
 * and always ends by throwing. On success the optional body goes through
 * deserializeDeleteDataSourceOperationBody into the builder, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.DeleteDataSourceResponse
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

internal class DeleteDataSourceOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDataSourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDataSourceResponse {
        if (!call.response.status.isSuccess()) throwDeleteDataSourceError(context, call, payload)
        val builder = DeleteDataSourceResponse.Builder()
        // A missing payload is not an error; the response simply has no DataSourceId set.
        if (payload != null) {
            deserializeDeleteDataSourceOperationBody(builder, payload)
        }
        return builder.correctErrors().build()
    }
}

internal fun throwDeleteDataSourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Copies the response with the payload attached, and the call around it, so the error
    // deserializers chosen below can read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Parses the error code and message from the headers and payload. If that parsing fails, it
    // throws a generic MachineLearningException that wraps the failure and carries response
    // metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw MachineLearningException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Dispatch is on the exact code string. An unmatched or null code becomes a generic
    // MachineLearningException with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MachineLearningException(errorDetails.message)
    }
    // Error details are attached to the chosen exception just before it is thrown, for the typed
    // exceptions as well as the generic one.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteDataSourceOperationBody(builder: DeleteDataSourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DATASOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // DataSourceId is the only key read; any other key is skipped by skipValue.
                DATASOURCEID_DESCRIPTOR.index -> builder.dataSourceId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
