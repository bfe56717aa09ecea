/*
 * Writes RdsDatabaseCredentials as a JSON object with "Username" and "Password" string members.
 * serializeRdsDataSpecDocument calls it for its nested credentials field.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.RdsDatabaseCredentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRdsDatabaseCredentialsDocument(serializer: Serializer, input: RdsDatabaseCredentials) {
    val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Password"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Username"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PASSWORD_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both values go to field without a null check. Username is written first, the reverse of
        // the registration order above.
        field(USERNAME_DESCRIPTOR, input.username)
        field(PASSWORD_DESCRIPTOR, input.password)
    }
}
