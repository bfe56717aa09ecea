/*
 * Turns the HTTP reply of the GetMLModel call into a GetMlModelResponse, or throws a typed
 * exception. The deserializer checks the status first. On failure, control moves to
 * throwGetMlModelError, which reads the error code and hands off to a deserializer for that code.
 * On success, the JSON body is walked key by key and each known value is set on a builder, which
 * is then passed through correctErrors and built. The file-level field descriptors are shared
 * state: OBJ_DESCRIPTOR registers them, and the body loop matches keys by their indexes.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.EntityStatus
import aws.sdk.kotlin.services.machinelearning.model.GetMlModelResponse
import aws.sdk.kotlin.services.machinelearning.model.MachineLearningException
import aws.sdk.kotlin.services.machinelearning.model.MlModelType
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * A single instance holds no state, so each call builds its own response from its own builder and
 * payload.
 */
internal class GetMlModelOperationDeserializer : HttpDeserializer.NonStreaming<GetMlModelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetMlModelResponse {
        // throwGetMlModelError returns Nothing, so any non-success status ends the call here and
        // no builder is made.
        if (!call.response.status.isSuccess()) throwGetMlModelError(context, call, payload)
        val builder = GetMlModelResponse.Builder()
        // With a null payload no field is read, and an empty builder still goes through
        // correctErrors and build.
        if (payload != null) {
            deserializeGetMLModelOperationBody(builder, payload)
        }
        // correctErrors runs after every present field is set, so it only sees what the body left
        // unset.
        return builder.correctErrors().build()
    }
}

/**
 * Every branch throws, which is why the return type is Nothing and callers need no result
 * handling.
 */
internal fun throwGetMlModelError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The bytes already read are attached to a new response, and a copy of the call carries it, so
    // the per-code deserializers get the body through the call they are given.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Error details come from the headers and the payload together; if parsing them fails, no code
    // is known.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // No details were parsed, so the metadata is set with null details and the parse failure
        // is kept as the cause.
        throw MachineLearningException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Known codes get their own exception types. For example, a code of
    // "ResourceNotFoundException" runs ResourceNotFoundExceptionDeserializer on the wrapped call,
    // and the result is thrown after metadata is attached from errorDetails.
    when (errorDetails.code) {
        "InvalidInputException" -> throw InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "InternalServerException" -> throw InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ResourceNotFoundException" -> throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        else -> {
            // Any other code, including none, falls back to the base service exception with the
            // server's message.
            throw MachineLearningException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
    }
}

/**
 * Each descriptor pairs the kind of value expected with the JSON key it is read from; its index
 * comes from registration in OBJ_DESCRIPTOR below.
 */
private val COMPUTETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ComputeTime"))
private val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
private val CREATEDBYIAMUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatedByIamUser"))
/**
 * A Struct kind, so the value is read by a nested document deserializer rather than as a scalar.
 */
private val ENDPOINTINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EndpointInfo"))
private val FINISHEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("FinishedAt"))
private val INPUTDATALOCATIONS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InputDataLocationS3"))
private val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
private val LOGURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogUri"))
private val MLMODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MLModelId"))
private val MLMODELTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MLModelType"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
private val RECIPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Recipe"))
private val SCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Schema"))
private val SCORETHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("ScoreThreshold"))
private val SCORETHRESHOLDLASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ScoreThresholdLastUpdatedAt"))
private val SIZEINBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("SizeInBytes"))
private val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartedAt"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
private val TRAININGDATASOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TrainingDataSourceId"))
/**
 * A Map kind, so its entries are read through deserializeMap in the body loop.
 */
private val TRAININGPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("TrainingParameters"))

/**
 * The order of these field calls sets each descriptor's index, and findNextFieldIndex reports
 * those indexes for the when branches to match.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(COMPUTETIME_DESCRIPTOR)
    field(CREATEDAT_DESCRIPTOR)
    field(CREATEDBYIAMUSER_DESCRIPTOR)
    field(ENDPOINTINFO_DESCRIPTOR)
    field(FINISHEDAT_DESCRIPTOR)
    field(INPUTDATALOCATIONS3_DESCRIPTOR)
    field(LASTUPDATEDAT_DESCRIPTOR)
    field(LOGURI_DESCRIPTOR)
    field(MLMODELID_DESCRIPTOR)
    field(MLMODELTYPE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(RECIPE_DESCRIPTOR)
    field(SCHEMA_DESCRIPTOR)
    field(SCORETHRESHOLD_DESCRIPTOR)
    field(SCORETHRESHOLDLASTUPDATEDAT_DESCRIPTOR)
    field(SIZEINBYTES_DESCRIPTOR)
    field(STARTEDAT_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TRAININGDATASOURCEID_DESCRIPTOR)
    field(TRAININGPARAMETERS_DESCRIPTOR)
}

/**
 * Fills the builder in place and returns nothing. Fields absent from the JSON keep whatever value
 * the builder already had.
 */
internal fun deserializeGetMLModelOperationBody(builder: GetMlModelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex moves to the next key; the loop ends only when it returns null, once
        // the object has no more keys.
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPUTETIME_DESCRIPTOR.index -> builder.computeTime = deserializeLong()
                // Timestamps are numbers of seconds since the epoch, so a value of 1500000000
                // becomes the Instant at that many seconds.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBYIAMUSER_DESCRIPTOR.index -> builder.createdByIamUser = deserializeString()
                // The same deserializer is passed on, so the nested object is read from the
                // current position and the loop resumes after it.
                ENDPOINTINFO_DESCRIPTOR.index -> builder.endpointInfo = deserializeRealtimeEndpointInfoDocument(deserializer)
                FINISHEDAT_DESCRIPTOR.index -> builder.finishedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                INPUTDATALOCATIONS3_DESCRIPTOR.index -> builder.inputDataLocationS3 = deserializeString()
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOGURI_DESCRIPTOR.index -> builder.logUri = deserializeString()
                MLMODELID_DESCRIPTOR.index -> builder.mlModelId = deserializeString()
                // The raw string is mapped through MlModelType.fromValue rather than stored as
                // text.
                MLMODELTYPE_DESCRIPTOR.index -> builder.mlModelType = deserializeString().let { MlModelType.fromValue(it) }
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RECIPE_DESCRIPTOR.index -> builder.recipe = deserializeString()
                SCHEMA_DESCRIPTOR.index -> builder.schema = deserializeString()
                // ScoreThreshold is read as a Float, matching its Float descriptor.
                SCORETHRESHOLD_DESCRIPTOR.index -> builder.scoreThreshold = deserializeFloat()
                SCORETHRESHOLDLASTUPDATEDAT_DESCRIPTOR.index -> builder.scoreThresholdLastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SIZEINBYTES_DESCRIPTOR.index -> builder.sizeInBytes = deserializeLong()
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Status maps through EntityStatus.fromValue the same way as the model type.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { EntityStatus.fromValue(it) }
                TRAININGDATASOURCEID_DESCRIPTOR.index -> builder.trainingDataSourceId = deserializeString()
                // The map is rebuilt fresh from the JSON object each time this key appears,
                // replacing any earlier value.
                TRAININGPARAMETERS_DESCRIPTOR.index -> builder.trainingParameters =
                    deserializer.deserializeMap(TRAININGPARAMETERS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        // The loop reads until the JSON object has no more entries; an empty
                        // object gives an empty map.
                        while (hasNextEntry()) {
                            val key0 = key()

                            // A null value fails the whole response: {"k": null} throws instead of
                            // storing an entry.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'TrainingParameters'.")

                            val value0 = deserializeString()

                            // A repeated key overwrites: {"a":"1","a":"2"} leaves a mapped to "2".
                            map0[key0] = value0
                        }
                        map0
                    }
                // The labelled break leaves the while loop, not just the when, which ends the
                // struct read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
