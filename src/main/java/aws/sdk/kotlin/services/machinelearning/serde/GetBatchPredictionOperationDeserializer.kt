/*
 * Turns the HTTP reply of the GetBatchPrediction call into a GetBatchPredictionResponse, or into a
 * thrown exception. The deserializer class checks the status first. A non-success status goes to
 * throwGetBatchPredictionError, which never returns. A success hands the payload bytes to
 * deserializeGetBatchPredictionOperationBody, which fills a builder. The body reader walks the
 * JSON object field by field, matches each name to a descriptor index and writes the decoded value
 * into the builder. The error path parses the error code, sends it to a per-code exception
 * deserializer and attaches error metadata in every branch.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.EntityStatus
import aws.sdk.kotlin.services.machinelearning.model.GetBatchPredictionResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The reply body arrives already read into payload, which can be null.
 */
internal class GetBatchPredictionOperationDeserializer : HttpDeserializer.NonStreaming<GetBatchPredictionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBatchPredictionResponse {
        val response = call.response
        // throwGetBatchPredictionError returns Nothing, so the lines below run only for a success
        // status.
        if (!response.status.isSuccess()) throwGetBatchPredictionError(context, call, payload)
        val builder =  GetBatchPredictionResponse.Builder()
        // With no payload, no field is set and the builder is built as it stands.
        if (payload != null) {
            deserializeGetBatchPredictionOperationBody(builder, payload)
        }
        // correctErrors runs on the builder only after every field found in the body has been set.
        return builder.correctErrors()
            .build()
    }
}

/**
 * Builds and throws the exception for a failed GetBatchPrediction reply; the Nothing return type
 * makes every call to it end the caller's path.
 */
internal fun throwGetBatchPredictionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload bytes are attached to a copy of the response and of the call, so the per-code
    // deserializers and the error metadata work from a response that carries these same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Reads the error code and message from the original headers and the payload; any
        // exception while parsing becomes a MachineLearningException that keeps the cause.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // No error details exist on this path, so null is passed for them when the metadata is
        // set.
        throw MachineLearningException("Failed to parse response as 'awsJson1_1' error", ex).apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }

    // Matches the code by exact string; an unlisted code, or a null code, falls to the else branch
    // and yields a plain MachineLearningException carrying the parsed message.
    when (errorDetails.code) {
        "InvalidInputException" -> {
            // Each known code has its own deserializer, which receives the wrapped call and the
            // raw payload; the metadata is applied to its result before the throw.
            throw InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
        "InternalServerException" -> {
            throw InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
        "ResourceNotFoundException" -> {
            throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
        else -> throw MachineLearningException(errorDetails.message)
            .apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
    }
}

/**
 * Fills the builder from a JSON object payload; members absent from the JSON leave their builder
 * properties untouched.
 */
internal fun deserializeGetBatchPredictionOperationBody(builder: GetBatchPredictionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a builder property with its JSON name and kind; they are rebuilt on
    // every call.
    val BATCHPREDICTIONDATASOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BatchPredictionDataSourceId"))
    val BATCHPREDICTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BatchPredictionId"))
    val COMPUTETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ComputeTime"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val CREATEDBYIAMUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatedByIamUser"))
    val FINISHEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("FinishedAt"))
    val INPUTDATALOCATIONS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InputDataLocationS3"))
    val INVALIDRECORDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("InvalidRecordCount"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
    val LOGURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogUri"))
    val MLMODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MLModelId"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OUTPUTURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutputUri"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartedAt"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TOTALRECORDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("TotalRecordCount"))
    // Registering a descriptor here gives it the index that findNextFieldIndex reports and the
    // when below matches on.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHPREDICTIONDATASOURCEID_DESCRIPTOR)
        field(BATCHPREDICTIONID_DESCRIPTOR)
        field(COMPUTETIME_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBYIAMUSER_DESCRIPTOR)
        field(FINISHEDAT_DESCRIPTOR)
        field(INPUTDATALOCATIONS3_DESCRIPTOR)
        field(INVALIDRECORDCOUNT_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(LOGURI_DESCRIPTOR)
        field(MLMODELID_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTPUTURI_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TOTALRECORDCOUNT_DESCRIPTOR)
    }

    // Example: for {"Name":"a","Extra":1} the loop sets builder.name to "a", skips the value of
    // Extra, then gets null at the closing brace and stops.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BATCHPREDICTIONDATASOURCEID_DESCRIPTOR.index -> builder.batchPredictionDataSourceId = deserializeString()
                BATCHPREDICTIONID_DESCRIPTOR.index -> builder.batchPredictionId = deserializeString()
                // ComputeTime and the two record counts are read as Long.
                COMPUTETIME_DESCRIPTOR.index -> builder.computeTime = deserializeLong()
                // Timestamps are numbers of seconds since the Unix epoch; a value of 90 becomes
                // the instant 90 seconds after it.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBYIAMUSER_DESCRIPTOR.index -> builder.createdByIamUser = deserializeString()
                FINISHEDAT_DESCRIPTOR.index -> builder.finishedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                INPUTDATALOCATIONS3_DESCRIPTOR.index -> builder.inputDataLocationS3 = deserializeString()
                INVALIDRECORDCOUNT_DESCRIPTOR.index -> builder.invalidRecordCount = deserializeLong()
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOGURI_DESCRIPTOR.index -> builder.logUri = deserializeString()
                MLMODELID_DESCRIPTOR.index -> builder.mlModelId = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OUTPUTURI_DESCRIPTOR.index -> builder.outputUri = deserializeString()
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Status arrives as a JSON string and is mapped through EntityStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { EntityStatus.fromValue(it) }
                TOTALRECORDCOUNT_DESCRIPTOR.index -> builder.totalRecordCount = deserializeLong()
                // null means the object has no more fields.
                null -> break@loop
                // unknown fields are ignored
                else -> skipValue()
            }
        }
    }
}
