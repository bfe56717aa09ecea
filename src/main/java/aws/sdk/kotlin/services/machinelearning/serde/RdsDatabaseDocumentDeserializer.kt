/*
 * Reads one JSON object into an RdsDatabase by matching each key the deserializer reports against
 * the indexes of two string field descriptors and setting the matching builder property. Keys
 * outside those two are skipped. The builder is finished only after the whole object has been
 * read.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.RdsDatabase
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRdsDatabaseDocument(deserializer: Deserializer): RdsDatabase {
    val builder = RdsDatabase.Builder()
    val databaseNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val instanceIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceIdentifier"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(databaseNameDescriptor)
        field(instanceIdentifierDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // The loop's only exit is findNextFieldIndex returning null, which means the object has no
        // more keys. If a key appears twice, the later value overwrites the earlier one in the
        // builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                databaseNameDescriptor.index -> builder.databaseName = deserializeString()
                instanceIdentifierDescriptor.index -> builder.instanceIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after the loop, so it sees every value the loop set, and it runs before
    // build creates the result.
    builder.correctErrors()
    return builder.build()
}
