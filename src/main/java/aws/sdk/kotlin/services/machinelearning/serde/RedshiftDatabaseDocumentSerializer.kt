/*
 * Writes a RedshiftDatabase as a JSON object with ClusterIdentifier and DatabaseName string keys,
 * the same names the deserializer reads.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.RedshiftDatabase
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRedshiftDatabaseDocument(serializer: Serializer, input: RedshiftDatabase) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // DatabaseName is written before ClusterIdentifier. Output key order follows these calls,
        // not the order in the descriptor list.
        field(DATABASENAME_DESCRIPTOR, input.databaseName)
        field(CLUSTERIDENTIFIER_DESCRIPTOR, input.clusterIdentifier)
    }
}

/**
 * These descriptors repeat the names in the deserializer, so renaming one side alone would break
 * round trips.
 */
private val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterIdentifier"))

private val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
