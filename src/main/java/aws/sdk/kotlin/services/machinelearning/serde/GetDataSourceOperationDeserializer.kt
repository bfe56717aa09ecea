/*
 * Reads a GetDataSource response into a GetDataSourceResponse or throws the matching service
 * exception. deserialize sends a failure status to throwGetDataSourceError, which parses the JSON
 * error and chooses an exception by its code. A success status passes the payload to
 * deserializeGetDataSourceOperationBody. That function maps each known JSON key to a builder
 * property, converting numbers, booleans, epoch timestamps, enums and nested structures.
 * deserialize then runs correctErrors and build on the filled builder.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.EntityStatus
import aws.sdk.kotlin.services.machinelearning.model.GetDataSourceResponse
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

internal class GetDataSourceOperationDeserializer : HttpDeserializer.NonStreaming<GetDataSourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDataSourceResponse {
        // Because throwGetDataSourceError returns Nothing, nothing after this line runs for an
        // error status.
        if (!call.response.status.isSuccess()) throwGetDataSourceError(context, call, payload)
        val builder = GetDataSourceResponse.Builder()
        // A null payload skips body parsing, so the response is built from an untouched builder.
        if (payload != null) {
            deserializeGetDataSourceOperationBody(builder, payload)
        }
        return builder.correctErrors().build()
    }
}

internal fun throwGetDataSourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The error body has already been read. Putting it back on a copied response lets each
    // exception deserializer and setAseErrorMetadata read it again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unreadable error body still ends as a MachineLearningException, which keeps the parse
        // failure as its cause and carries the response but null error details.
        throw MachineLearningException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // InternalServerException, InvalidInputException and ResourceNotFoundException each have their
    // own deserializer; any other code, including null, yields a generic MachineLearningException
    // with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MachineLearningException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, so every error thrown from this point
    // carries the response and the error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetDataSourceOperationBody(builder: GetDataSourceResponse.Builder, payload: ByteArray) {
    // The descriptors are built on each call and serve only to match JSON keys to builder
    // properties.
    val deserializer = JsonDeserializer(payload)
    val COMPUTESTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ComputeStatistics"))
    // ComputeTime, DataSizeInBytes and NumberOfFiles are read as Long, so values past the Int
    // range stay whole; a size of 5000000000 bytes does not overflow.
    val COMPUTETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ComputeTime"))
    // All four timestamps are read as epoch seconds: a JSON value 1500000000 becomes the instant
    // 1,500,000,000 seconds after the Unix epoch.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val CREATEDBYIAMUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatedByIamUser"))
    val DATALOCATIONS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataLocationS3"))
    val DATAREARRANGEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataRearrangement"))
    val DATASIZEINBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("DataSizeInBytes"))
    val DATASOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceId"))
    val DATASOURCESCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceSchema"))
    val FINISHEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("FinishedAt"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
    val LOGURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogUri"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NUMBEROFFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("NumberOfFiles"))
    val RDSMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RDSMetadata"))
    val REDSHIFTMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RedshiftMetadata"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleARN"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartedAt"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    // The order of these field() calls gives each descriptor its index, and the when branches
    // below compare findNextFieldIndex against those indexes. Adding a field therefore needs both
    // a descriptor here and a branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTESTATISTICS_DESCRIPTOR)
        field(COMPUTETIME_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBYIAMUSER_DESCRIPTOR)
        field(DATALOCATIONS3_DESCRIPTOR)
        field(DATAREARRANGEMENT_DESCRIPTOR)
        field(DATASIZEINBYTES_DESCRIPTOR)
        field(DATASOURCEID_DESCRIPTOR)
        field(DATASOURCESCHEMA_DESCRIPTOR)
        field(FINISHEDAT_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(LOGURI_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NUMBEROFFILES_DESCRIPTOR)
        field(RDSMETADATA_DESCRIPTOR)
        field(REDSHIFTMETADATA_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are handled in whatever order the service sends them. A key matching no descriptor
        // is skipped with skipValue, and a key sent twice leaves the later value in the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                COMPUTESTATISTICS_DESCRIPTOR.index -> builder.computeStatistics = deserializeBoolean()
                COMPUTETIME_DESCRIPTOR.index -> builder.computeTime = deserializeLong()
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBYIAMUSER_DESCRIPTOR.index -> builder.createdByIamUser = deserializeString()
                DATALOCATIONS3_DESCRIPTOR.index -> builder.dataLocationS3 = deserializeString()
                DATAREARRANGEMENT_DESCRIPTOR.index -> builder.dataRearrangement = deserializeString()
                DATASIZEINBYTES_DESCRIPTOR.index -> builder.dataSizeInBytes = deserializeLong()
                DATASOURCEID_DESCRIPTOR.index -> builder.dataSourceId = deserializeString()
                DATASOURCESCHEMA_DESCRIPTOR.index -> builder.dataSourceSchema = deserializeString()
                FINISHEDAT_DESCRIPTOR.index -> builder.finishedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOGURI_DESCRIPTOR.index -> builder.logUri = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NUMBEROFFILES_DESCRIPTOR.index -> builder.numberOfFiles = deserializeLong()
                // Both nested metadata objects are read from the shared deserializer, one through
                // a plain function and one through an extension. Each consumes its whole
                // sub-object before the loop looks for the next key.
                RDSMETADATA_DESCRIPTOR.index -> builder.rdsMetadata = deserializeRdsMetadataDocument(deserializer)
                REDSHIFTMETADATA_DESCRIPTOR.index -> builder.redshiftMetadata = deserializer.deserializeRedshiftMetadataDocument()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Status arrives as a string, and EntityStatus.fromValue turns it into the enum.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { EntityStatus.fromValue(it) }
                // A null index marks the end of the object and leaves the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
