/*
 * Writes an RdsDataSpec as a JSON object through a generic Serializer. The two nested structures
 * go to serializeRdsDatabaseDocument and serializeRdsDatabaseCredentialsDocument, which writes the
 * credentials below. Each member gets a descriptor holding its JSON name and kind. The object
 * descriptor groups these descriptors so serializeStruct can wrap the field writes in one object.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.RdsDataSpec
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRdsDataSpecDocument(serializer: Serializer, input: RdsDataSpec) {
    val DATAREARRANGEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataRearrangement"))
    val DATASCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSchema"))
    val DATASCHEMAURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSchemaUri"))
    val DATABASECREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DatabaseCredentials"))
    val DATABASEINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DatabaseInformation"))
    val RESOURCEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceRole"))
    val S3STAGINGLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3StagingLocation"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val SELECTSQLQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SelectSqlQuery"))
    val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceRole"))
    val SUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetId"))
    // Members are registered here in a different order from the writes in the block below. The
    // descriptor lists which members exist, while the calls in the block choose what is emitted.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAREARRANGEMENT_DESCRIPTOR)
        field(DATASCHEMA_DESCRIPTOR)
        field(DATASCHEMAURI_DESCRIPTOR)
        field(DATABASECREDENTIALS_DESCRIPTOR)
        field(DATABASEINFORMATION_DESCRIPTOR)
        field(RESOURCEROLE_DESCRIPTOR)
        field(S3STAGINGLOCATION_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SELECTSQLQUERY_DESCRIPTOR)
        field(SERVICEROLE_DESCRIPTOR)
        field(SUBNETID_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Nested structures are written only when they are non-null. A function reference
        // serializes the inner object with the same serializer.
        input.databaseInformation?.let { field(DATABASEINFORMATION_DESCRIPTOR, it, ::serializeRdsDatabaseDocument) }
        // The query, staging location, roles and subnet are passed straight to field with no null
        // check, unlike the let-guarded members.
        field(SELECTSQLQUERY_DESCRIPTOR, input.selectSqlQuery)
        input.databaseCredentials?.let { field(DATABASECREDENTIALS_DESCRIPTOR, it, ::serializeRdsDatabaseCredentialsDocument) }
        field(S3STAGINGLOCATION_DESCRIPTOR, input.s3StagingLocation)
        // These optional strings are left out of the output entirely when they are null.
        input.dataRearrangement?.let { field(DATAREARRANGEMENT_DESCRIPTOR, it) }
        input.dataSchema?.let { field(DATASCHEMA_DESCRIPTOR, it) }
        input.dataSchemaUri?.let { field(DATASCHEMAURI_DESCRIPTOR, it) }
        field(RESOURCEROLE_DESCRIPTOR, input.resourceRole)
        field(SERVICEROLE_DESCRIPTOR, input.serviceRole)
        field(SUBNETID_DESCRIPTOR, input.subnetId)
        // The list member is opened for every input, so an empty securityGroupIds still writes the
        // key with no elements. Elements are written as strings in iteration order.
        listField(SECURITYGROUPIDS_DESCRIPTOR) {
            for (el0 in input.securityGroupIds)  {
                serializeString(el0)
            }
        }
    }
}
