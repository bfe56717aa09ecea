/*
 * Reads a RedshiftMetadata object from a deserializer into a builder and returns the built value.
 * Three JSON member names are declared as field descriptors and registered in one object
 * descriptor, and the struct is then walked field by field in whatever order the fields arrive.
 * The two string members are read directly. The nested RedshiftDatabase member is handed to its
 * own document deserializer, which reads from the same input.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.RedshiftMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeRedshiftMetadataDocument(): RedshiftMetadata {
    val builder = RedshiftMetadata.Builder()
    val DATABASEUSERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseUserName"))
    val REDSHIFTDATABASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RedshiftDatabase"))
    val SELECTSQLQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SelectSqlQuery"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATABASEUSERNAME_DESCRIPTOR)
        field(REDSHIFTDATABASE_DESCRIPTOR)
        field(SELECTSQLQUERY_DESCRIPTOR)
    }
    // The loop ends only when findNextFieldIndex returns null, meaning the object has no more
    // fields; any index matching none of the descriptors goes to skipValue, so unknown members are
    // consumed and ignored rather than stopping the read.
    deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    DATABASEUSERNAME_DESCRIPTOR.index -> builder.databaseUserName = deserializeString()
                    // The outer Deserializer receiver is passed, not the field iterator, so the
                    // nested object is read from the current stream position.
                    REDSHIFTDATABASE_DESCRIPTOR.index -> builder.redshiftDatabase = deserializeRedshiftDatabaseDocument(this@deserializeRedshiftMetadataDocument)
                    SELECTSQLQUERY_DESCRIPTOR.index -> builder.selectSqlQuery = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
        }
    }
    // Runs after the loop and before build, including when the object had none of the three
    // fields.
    builder.correctErrors()
    return builder.build()
}
