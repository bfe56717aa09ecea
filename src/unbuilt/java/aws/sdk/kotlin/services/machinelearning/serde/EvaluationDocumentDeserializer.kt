/*
 * Reads one Evaluation object from a Deserializer that the caller supplies, so an evaluation
 * nested inside a larger document can be decoded. It builds a field descriptor for each JSON
 * member and registers them, in list order, into an object descriptor. It then walks the object
 * and writes each matched value into an Evaluation.Builder. The nested PerformanceMetrics object
 * goes to deserializePerformanceMetricsDocument on the same deserializer, which consumes it before
 * the walk resumes. The builder passes through correctErrors before build, and the built
 * Evaluation is returned.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.EntityStatus
import aws.sdk.kotlin.services.machinelearning.model.Evaluation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The deserializer must be positioned at the start of the Evaluation object; the whole object has
 * been read when this returns.
 */
internal fun deserializeEvaluationDocument(deserializer: Deserializer): Evaluation {
    val builder = Evaluation.Builder()
    val tmp_ComputeTime: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ComputeTime"))
    val tmp_CreatedAt: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val tmp_CreatedByIamUser: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatedByIamUser"))
    val tmp_EvaluationDataSourceId: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EvaluationDataSourceId"))
    val tmp_EvaluationId: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EvaluationId"))
    val tmp_FinishedAt: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("FinishedAt"))
    val tmp_InputDataLocationS3: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InputDataLocationS3"))
    val tmp_LastUpdatedAt: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
    val tmp_MLModelId: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MLModelId"))
    val tmp_Message: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val tmp_Name: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val tmp_PerformanceMetrics: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PerformanceMetrics"))
    val tmp_StartedAt: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartedAt"))
    val tmp_Status: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    // The order of this list is the order of registration below, which fixes the index each
    // descriptor gets.
    val SdkFieldDescriptors = mutableListOf<SdkFieldDescriptor>()
    SdkFieldDescriptors.add(tmp_ComputeTime)
    SdkFieldDescriptors.add(tmp_CreatedAt)
    SdkFieldDescriptors.add(tmp_CreatedByIamUser)
    SdkFieldDescriptors.add(tmp_EvaluationDataSourceId)
    SdkFieldDescriptors.add(tmp_EvaluationId)
    SdkFieldDescriptors.add(tmp_FinishedAt)
    SdkFieldDescriptors.add(tmp_InputDataLocationS3)
    SdkFieldDescriptors.add(tmp_LastUpdatedAt)
    SdkFieldDescriptors.add(tmp_MLModelId)
    SdkFieldDescriptors.add(tmp_Message)
    SdkFieldDescriptors.add(tmp_Name)
    SdkFieldDescriptors.add(tmp_PerformanceMetrics)
    SdkFieldDescriptors.add(tmp_StartedAt)
    SdkFieldDescriptors.add(tmp_Status)
    val SdkObjectDescriptor = SdkObjectDescriptor.build {
        // Only descriptors in the list are registered, so a new descriptor must also be added to
        // the list for its field to be matched.
        for (descriptor in SdkFieldDescriptors) {
            field(descriptor)
        }
    }

    deserializer.deserializeStruct(SdkObjectDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                tmp_ComputeTime.index -> builder.computeTime = deserializeLong()
                // Timestamps are seconds since the Unix epoch, the same as in the
                // GetBatchPrediction body reader.
                tmp_CreatedAt.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                tmp_CreatedByIamUser.index -> builder.createdByIamUser = deserializeString()
                tmp_EvaluationDataSourceId.index -> builder.evaluationDataSourceId = deserializeString()
                tmp_EvaluationId.index -> builder.evaluationId = deserializeString()
                tmp_FinishedAt.index -> builder.finishedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                tmp_InputDataLocationS3.index -> builder.inputDataLocationS3 = deserializeString()
                tmp_LastUpdatedAt.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                tmp_MLModelId.index -> builder.mlModelId = deserializeString()
                tmp_Message.index -> builder.message = deserializeString()
                tmp_Name.index -> builder.name = deserializeString()
                // The same deserializer is passed down, so the nested object's fields are read in
                // place from the stream before the next field is looked up.
                tmp_PerformanceMetrics.index -> builder.performanceMetrics = deserializePerformanceMetricsDocument(deserializer)
                tmp_StartedAt.index -> builder.startedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Status is read as a string and mapped with EntityStatus.fromValue.
                tmp_Status.index -> builder.status = EntityStatus.fromValue(deserializeString())
                // null marks the end of the object; any other unmatched index has its value
                // skipped, so unknown members are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after the loop, once every field present in the object has been set.
    return builder.correctErrors()
        .build()
}
