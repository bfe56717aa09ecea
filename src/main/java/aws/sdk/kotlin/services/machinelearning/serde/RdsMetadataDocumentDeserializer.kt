/*
 * Reads one JSON object into an RdsMetadata that has five string members and one nested Database
 * object. Each key the deserializer reports is matched by descriptor index to a builder property.
 * For the Database key, control passes to deserializeRdsDatabaseDocument, which reads the inner
 * object and returns an RdsDatabase. Unknown keys are skipped, and reading stops once no key
 * remains; then the builder is finished.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.RdsMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRdsMetadataDocument(deserializer: Deserializer): RdsMetadata {
    val builder = RdsMetadata.Builder()
    val dataPipelineIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataPipelineId"))
    // This descriptor has Struct kind because its value is a JSON object, not a string. The nested
    // deserializer builds its own descriptors for that object's members.
    val databaseDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Database"))
    val databaseUserNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseUserName"))
    val resourceRoleDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceRole"))
    val selectSqlQueryDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SelectSqlQuery"))
    val serviceRoleDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceRole"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(dataPipelineIdDescriptor)
        field(databaseDescriptor)
        field(databaseUserNameDescriptor)
        field(resourceRoleDescriptor)
        field(selectSqlQueryDescriptor)
        field(serviceRoleDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                dataPipelineIdDescriptor.index -> builder.dataPipelineId = deserializeString()
                // The inner object is read through the same deserializer that this struct is being
                // read from. After the call returns, the loop asks for the next key of the outer
                // object.
                databaseDescriptor.index -> builder.database = deserializeRdsDatabaseDocument(deserializer)
                databaseUserNameDescriptor.index -> builder.databaseUserName = deserializeString()
                resourceRoleDescriptor.index -> builder.resourceRole = deserializeString()
                selectSqlQueryDescriptor.index -> builder.selectSqlQuery = deserializeString()
                serviceRoleDescriptor.index -> builder.serviceRole = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the loop has consumed the whole object, including any nested Database,
    // and before build.
    builder.correctErrors()
    return builder.build()
}
