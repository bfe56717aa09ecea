package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.S3DataSpec
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an S3DataSpec as a JSON object with up to four string members, using descriptors whose
 * serial names are the JSON keys. DataLocationS3 is always written, and each of the other three is
 * written only when its property is non-null.
 */
internal fun Serializer.serializeS3DataSpecDocument(input: S3DataSpec) {
    val DATALOCATIONS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataLocationS3"))
    val DATAREARRANGEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataRearrangement"))
    val DATASCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSchema"))
    val DATASCHEMALOCATIONS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSchemaLocationS3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATALOCATIONS3_DESCRIPTOR)
        field(DATAREARRANGEMENT_DESCRIPTOR)
        field(DATASCHEMA_DESCRIPTOR)
        field(DATASCHEMALOCATIONS3_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        // Written without a null check, so this member appears in every output object.
        field(DATALOCATIONS3_DESCRIPTOR, input.dataLocationS3)
        // A null property is left out of the object rather than written as a JSON null; for
        // example, a spec with only a location set serializes to a one-member object.
        input.dataRearrangement?.let { field(DATAREARRANGEMENT_DESCRIPTOR, it) }
        input.dataSchema?.let { field(DATASCHEMA_DESCRIPTOR, it) }
        input.dataSchemaLocationS3?.let { field(DATASCHEMALOCATIONS3_DESCRIPTOR, it) }
    }
}
