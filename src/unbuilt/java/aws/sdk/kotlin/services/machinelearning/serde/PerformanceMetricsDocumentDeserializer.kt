/*
 * Reads a PerformanceMetrics JSON object into a PerformanceMetrics through its builder. Properties
 * is the only recognized key, and it is decoded as a string-to-string map; every other key is
 * skipped.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.PerformanceMetrics
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePerformanceMetricsDocument(deserializer: Deserializer): PerformanceMetrics {
    val builder = PerformanceMetrics.Builder()
    val propertiesDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Properties"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(propertiesDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Properties becomes a new map: an empty JSON object gives an empty map, and a
                // duplicate key keeps the last value read.
                propertiesDescriptor.index -> builder.properties =
                    deserializer.deserializeMap(propertiesDescriptor) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val key0 = key()
                            // A null value for any entry throws DeserializationException, so one
                            // bad entry fails the whole response.
                            val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'Properties'.")
                            map0[key0] = value0
                        }
                        map0
                    }
                // A null index marks the end of the object and ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder before build, once the struct has been fully
    // consumed.
    builder.correctErrors()
    return builder.build()
}
