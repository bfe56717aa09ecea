/*
 * Reads one JSON object into a RealtimeEndpointInfo, converting each known key by its kind: an
 * epoch-seconds timestamp, an enum sent as a string, a plain string and an integer. Keys are
 * matched to descriptors by index, and unknown keys are skipped. The loop ends when the
 * deserializer reports no further key, and then the builder is finished.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.RealtimeEndpointInfo
import aws.sdk.kotlin.services.machinelearning.model.RealtimeEndpointStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeRealtimeEndpointInfoDocument(deserializer: Deserializer): RealtimeEndpointInfo {
    val builder = RealtimeEndpointInfo.Builder()
    val createdAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val endpointStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("EndpointStatus"))
    val endpointUrlDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointUrl"))
    val peakRequestsPerSecondDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PeakRequestsPerSecond"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(createdAtDescriptor)
        field(endpointStatusDescriptor)
        field(endpointUrlDescriptor)
        field(peakRequestsPerSecondDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreatedAt is read as epoch seconds, so a value of 1500000000 becomes the Instant
                // that many seconds after the Unix epoch.
                createdAtDescriptor.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The status arrives as its wire string, and RealtimeEndpointStatus.fromValue
                // turns that string into the enum type. What it returns for a string it does not
                // list is decided there.
                endpointStatusDescriptor.index -> builder.endpointStatus = RealtimeEndpointStatus.fromValue(deserializeString())
                endpointUrlDescriptor.index -> builder.endpointUrl = deserializeString()
                // The value is read as an Int, matching the Integer kind given in this field's
                // descriptor.
                peakRequestsPerSecondDescriptor.index -> builder.peakRequestsPerSecond = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This is called once, after every key has been read and before build.
    builder.correctErrors()
    return builder.build()
}
