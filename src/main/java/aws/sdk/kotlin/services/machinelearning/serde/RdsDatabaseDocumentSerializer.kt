/*
 * Writes an RdsDatabase as a JSON object with the members DatabaseName and InstanceIdentifier,
 * using the same serial names that deserializeRdsDatabaseDocument matches on.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.RdsDatabase
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRdsDatabaseDocument(serializer: Serializer, input: RdsDatabase) {
    val databaseNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val instanceIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceIdentifier"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(databaseNameDescriptor)
        field(instanceIdentifierDescriptor)
    }

    // Members are written in the order of these calls, InstanceIdentifier first, not in the order
    // they were registered in objDescriptor.
    serializer.serializeStruct(objDescriptor) {
        field(instanceIdentifierDescriptor, input.instanceIdentifier)
        field(databaseNameDescriptor, input.databaseName)
    }

}
