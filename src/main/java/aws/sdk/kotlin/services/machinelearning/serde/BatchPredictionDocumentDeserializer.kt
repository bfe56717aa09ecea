/*
 * Reads a BatchPrediction JSON object from a Deserializer into BatchPrediction.Builder and returns
 * the built value. Each SdkFieldDescriptor pairs a JSON key with the kind of its value. All of
 * them are registered in OBJ_DESCRIPTOR, which drives deserializeStruct. The loop inside maps each
 * found field index back to a descriptor to choose which builder property to set, and keys absent
 * from the input leave their properties at the builder's defaults.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.BatchPrediction
import aws.sdk.kotlin.services.machinelearning.model.EntityStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeBatchPredictionDocument(deserializer: Deserializer): BatchPrediction {
    val builder = BatchPrediction.Builder()
    // Descriptors are created again on every call. Each one gets its index when it is added to
    // OBJ_DESCRIPTOR below, so a when branch can only match a descriptor that is also registered
    // there.
    val BATCHPREDICTIONDATASOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BatchPredictionDataSourceId"))
    val BATCHPREDICTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BatchPredictionId"))
    val COMPUTETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ComputeTime"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val CREATEDBYIAMUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatedByIamUser"))
    val FINISHEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("FinishedAt"))
    val INPUTDATALOCATIONS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InputDataLocationS3"))
    val INVALIDRECORDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("InvalidRecordCount"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
    val MLMODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MLModelId"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OUTPUTURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutputUri"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartedAt"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TOTALRECORDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("TotalRecordCount"))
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
        field(MLMODELID_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTPUTURI_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TOTALRECORDCOUNT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the index of the next registered key, or null once the object
        // ends. Keys with no registered descriptor reach the else branch, where skipValue discards
        // their value so the reader stays aligned on the next key.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BATCHPREDICTIONDATASOURCEID_DESCRIPTOR.index -> builder.batchPredictionDataSourceId = deserializeString()
                BATCHPREDICTIONID_DESCRIPTOR.index -> builder.batchPredictionId = deserializeString()
                COMPUTETIME_DESCRIPTOR.index -> builder.computeTime = deserializeLong()
                // All four timestamps are read as seconds since the Unix epoch, so the number 60
                // becomes one minute after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBYIAMUSER_DESCRIPTOR.index -> builder.createdByIamUser = deserializeString()
                FINISHEDAT_DESCRIPTOR.index -> builder.finishedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                INPUTDATALOCATIONS3_DESCRIPTOR.index -> builder.inputDataLocationS3 = deserializeString()
                INVALIDRECORDCOUNT_DESCRIPTOR.index -> builder.invalidRecordCount = deserializeLong()
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MLMODELID_DESCRIPTOR.index -> builder.mlModelId = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OUTPUTURI_DESCRIPTOR.index -> builder.outputUri = deserializeString()
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Status is declared with the Enum kind but read as a plain string;
                // EntityStatus.fromValue converts it before it is stored.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { EntityStatus.fromValue(it) }
                TOTALRECORDCOUNT_DESCRIPTOR.index -> builder.totalRecordCount = deserializeLong()
                // Reaching the end of the object is the only way out of the loop, which then lets
                // deserializeStruct finish.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder before build constructs the BatchPrediction.
    builder.correctErrors()
    return builder.build()
}
