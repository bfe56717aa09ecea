/*
 * Reads a JSON object into a RedshiftDatabase by matching each key against two string field
 * descriptors, filling a builder, then building the model. The object descriptor, built on each
 * call, holds the same two private descriptors whose indexes the when branches compare against, so
 * the two lists must stay in step.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.RedshiftDatabase
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRedshiftDatabaseDocument(deserializer: Deserializer): RedshiftDatabase {
    val builder = RedshiftDatabase.Builder()
    // The when branches below match on the indexes of these descriptors, so a new field must be
    // added both here and as a branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys not in OBJ_DESCRIPTOR go to skipValue instead of failing. A repeated key
            // overwrites the earlier value.
            when (findNextFieldIndex()) {
                CLUSTERIDENTIFIER_DESCRIPTOR.index -> builder.clusterIdentifier = deserializeString()
                DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                // A null index means the object has no more keys. Any field never seen stays unset
                // in the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so any change it makes to the builder is part of the
    // returned object.
    builder.correctErrors()
    return builder.build()
}

private val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterIdentifier"))

private val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
