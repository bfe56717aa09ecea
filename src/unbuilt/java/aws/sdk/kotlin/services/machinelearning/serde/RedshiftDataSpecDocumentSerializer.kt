/*
 * Writes a RedshiftDataSpec as a JSON object. Its database information and credentials become
 * nested objects, written by the two struct serializers, and the other fields are written as
 * strings. The object descriptor lists all seven fields, while the body decides which are written
 * and in what order.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.RedshiftDataSpec
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRedshiftDataSpecDocument(serializer: Serializer, input: RedshiftDataSpec) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAREARRANGEMENT_DESCRIPTOR)
        field(DATASCHEMA_DESCRIPTOR)
        field(DATASCHEMAURI_DESCRIPTOR)
        field(DATABASECREDENTIALS_DESCRIPTOR)
        field(DATABASEINFORMATION_DESCRIPTOR)
        field(S3STAGINGLOCATION_DESCRIPTOR)
        field(SELECTSQLQUERY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Struct fields are written only when present. The nested object is produced by passing
        // serializeRedshiftDatabaseDocument to field with the same serializer.
        input.databaseInformation?.also { field(DATABASEINFORMATION_DESCRIPTOR, it, ::serializeRedshiftDatabaseDocument) }
        // SelectSqlQuery and S3StagingLocation go to field without a null check, unlike the three
        // optional strings at the end.
        field(SELECTSQLQUERY_DESCRIPTOR, input.selectSqlQuery)
        input.databaseCredentials?.also { field(DATABASECREDENTIALS_DESCRIPTOR, it, ::serializeRedshiftDatabaseCredentialsDocument) }
        field(S3STAGINGLOCATION_DESCRIPTOR, input.s3StagingLocation)
        // When any of these three strings is null, its key is left out of the output entirely.
        input.dataRearrangement?.also { field(DATAREARRANGEMENT_DESCRIPTOR, it) }
        input.dataSchema?.also { field(DATASCHEMA_DESCRIPTOR, it) }
        input.dataSchemaUri?.also { field(DATASCHEMAURI_DESCRIPTOR, it) }
    }
}

private val DATAREARRANGEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataRearrangement"))

private val DATASCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSchema"))

private val DATASCHEMAURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSchemaUri"))

/**
 * SerialKind.Struct marks these two as nested objects, matching the function-reference form of
 * field used to write them.
 */
private val DATABASECREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DatabaseCredentials"))

private val DATABASEINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DatabaseInformation"))

private val S3STAGINGLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3StagingLocation"))

private val SELECTSQLQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SelectSqlQuery"))
