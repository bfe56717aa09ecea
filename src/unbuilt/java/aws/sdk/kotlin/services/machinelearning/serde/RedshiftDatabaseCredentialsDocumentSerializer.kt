/*
 * Writes RedshiftDatabaseCredentials as a JSON object with Username and Password string keys. The
 * RedshiftDataSpec serializer calls it for its DatabaseCredentials field.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.RedshiftDatabaseCredentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRedshiftDatabaseCredentialsDocument(serializer: Serializer, input: RedshiftDatabaseCredentials) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PASSWORD_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Username is written before Password. Key order follows these calls, not the order in the
        // descriptor list above.
        field(USERNAME_DESCRIPTOR, input.username)
        field(PASSWORD_DESCRIPTOR, input.password)
    }
}

/**
 * These names must match the keys expected for the nested DatabaseCredentials object.
 */
private val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Password"))

private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Username"))
