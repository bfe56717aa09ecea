/*
 * Reads one MlModel JSON object from a Deserializer into an MlModel. It builds one field
 * descriptor per JSON key and registers them all in an object descriptor. It then walks the struct
 * field by field, dispatches on the matched descriptor index and stores each decoded value on an
 * MlModel.Builder. The nested EndpointInfo object is handed to
 * deserializeRealtimeEndpointInfoDocument, and TrainingParameters is read as a string-to-string
 * map. When the struct ends, the builder runs correctErrors and then builds the result.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.Algorithm
import aws.sdk.kotlin.services.machinelearning.model.EntityStatus
import aws.sdk.kotlin.services.machinelearning.model.MlModel
import aws.sdk.kotlin.services.machinelearning.model.MlModelType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeMlModelDocument(deserializer: Deserializer): MlModel {
    // Fields absent from the input are never assigned, so they keep whatever value the builder
    // starts with.
    val builder = MlModel.Builder()
    // Each descriptor pairs a JSON key with the kind of value expected; the key strings must match
    // the wire names exactly, including case, as in MLModelId and MLModelType.
    val algorithmDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Algorithm"))
    val computeTimeDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ComputeTime"))
    val createdAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val createdByIamUserDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatedByIamUser"))
    val endpointInfoDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EndpointInfo"))
    val finishedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("FinishedAt"))
    val inputDataLocationS3Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InputDataLocationS3"))
    val lastUpdatedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
    val mlModelIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MLModelId"))
    val mlModelTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MLModelType"))
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val scoreThresholdDescriptor = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("ScoreThreshold"))
    val scoreThresholdLastUpdatedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ScoreThresholdLastUpdatedAt"))
    val sizeInBytesDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("SizeInBytes"))
    val startedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartedAt"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val trainingDataSourceIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TrainingDataSourceId"))
    val trainingParametersDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("TrainingParameters"))
    // Registering a descriptor here is what lets findNextFieldIndex report its index; a descriptor
    // left out would never match, and its key would fall through to skipValue.
    val objDescriptor = SdkObjectDescriptor.build {
        field(algorithmDescriptor)
        field(computeTimeDescriptor)
        field(createdAtDescriptor)
        field(createdByIamUserDescriptor)
        field(endpointInfoDescriptor)
        field(finishedAtDescriptor)
        field(inputDataLocationS3Descriptor)
        field(lastUpdatedAtDescriptor)
        field(mlModelIdDescriptor)
        field(mlModelTypeDescriptor)
        field(messageDescriptor)
        field(nameDescriptor)
        field(scoreThresholdDescriptor)
        field(scoreThresholdLastUpdatedAtDescriptor)
        field(sizeInBytesDescriptor)
        field(startedAtDescriptor)
        field(statusDescriptor)
        field(trainingDataSourceIdDescriptor)
        field(trainingParametersDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // findNextFieldIndex returns null at the end of the object, which is the only way out of
        // this loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Enum fields arrive as plain strings and are converted with fromValue of the
                // matching enum type.
                algorithmDescriptor.index -> builder.algorithm = Algorithm.fromValue(deserializeString())
                computeTimeDescriptor.index -> builder.computeTime = deserializeLong()
                // Every timestamp in this object is read as epoch seconds, so a value such as
                // 1600000000 becomes that many seconds past the Unix epoch.
                createdAtDescriptor.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                createdByIamUserDescriptor.index -> builder.createdByIamUser = deserializeString()
                // The nested object is decoded by deserializeRealtimeEndpointInfoDocument with the
                // same deserializer, which continues from the current position in the input.
                endpointInfoDescriptor.index -> builder.endpointInfo = deserializeRealtimeEndpointInfoDocument(deserializer)
                finishedAtDescriptor.index -> builder.finishedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                inputDataLocationS3Descriptor.index -> builder.inputDataLocationS3 = deserializeString()
                lastUpdatedAtDescriptor.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                mlModelIdDescriptor.index -> builder.mlModelId = deserializeString()
                mlModelTypeDescriptor.index -> builder.mlModelType = MlModelType.fromValue(deserializeString())
                messageDescriptor.index -> builder.message = deserializeString()
                nameDescriptor.index -> builder.name = deserializeString()
                scoreThresholdDescriptor.index -> builder.scoreThreshold = deserializeFloat()
                scoreThresholdLastUpdatedAtDescriptor.index -> builder.scoreThresholdLastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                sizeInBytesDescriptor.index -> builder.sizeInBytes = deserializeLong()
                startedAtDescriptor.index -> builder.startedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                statusDescriptor.index -> builder.status = EntityStatus.fromValue(deserializeString())
                trainingDataSourceIdDescriptor.index -> builder.trainingDataSourceId = deserializeString()
                trainingParametersDescriptor.index -> builder.trainingParameters =
                    deserializer.deserializeMap(trainingParametersDescriptor) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val key0 = key()
                            // An entry whose value is null aborts the whole deserialization with
                            // DeserializationException instead of storing null in the
                            // String-valued map.
                            val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'TrainingParameters'.")
                            map0[key0] = value0
                        }
                        map0
                    }
                // Any key not registered in objDescriptor is skipped together with its value, so
                // unrecognized fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every field present in the input has been applied, and before
    // build creates the immutable result.
    builder.correctErrors()
    return builder.build()
}
