/*
 * Reads the HTTP response of a DescribeDataSources call into a DescribeDataSourcesResponse, or
 * throws a typed exception. The deserializer class checks the status first. A failure goes to
 * throwDescribeDataSourcesError, which parses the error code and picks an exception deserializer.
 * A success with a payload goes to deserializeDescribeDataSourcesOperationBody, which fills a
 * shared builder field by field before the class calls correctErrors and build.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.DataSource
import aws.sdk.kotlin.services.machinelearning.model.DescribeDataSourcesResponse
import aws.sdk.kotlin.services.machinelearning.model.MachineLearningException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DescribeDataSourcesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDataSourcesResponse> {
            override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDataSourcesResponse {
                val response = call.response
                // throwDescribeDataSourcesError returns Nothing, so the code below runs only for
                // success statuses.
                if (!response.status.isSuccess()) throwDescribeDataSourcesError(context, call, payload)

                val builder = DescribeDataSourcesResponse.Builder()

                // With a null payload no field is set, but correctErrors and build still run.
                if (payload != null) { 
                    
                        deserializeDescribeDataSourcesOperationBody(builder, payload)
                    
                }

                builder.correctErrors()
                return builder.build()
            }
        }

internal fun throwDescribeDataSourcesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call so the specific exception deserializers can
    // read the body from the response they receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic MachineLearningException carrying the
    // parse failure as its cause is thrown, with null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw MachineLearningException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Known codes get their own exception type; any other code, including null, falls back to a
    // generic exception with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MachineLearningException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder from a JSON object with keys NextToken and Results; keys may arrive in any
 * order.
 */
internal fun deserializeDescribeDataSourcesOperationBody(builder: DescribeDataSourcesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Results"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESULTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex is compared with each descriptor's index, so a key whose
            // descriptor is missing from OBJ_DESCRIPTOR would fall to skipValue.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A new list is built for each Results key, so a repeated key replaces earlier
                // results rather than appending.
                RESULTS_DESCRIPTOR.index -> builder.results = buildList<DataSource> {
                    deserializer.deserializeList(RESULTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside Results is rejected with DeserializationException
                            // instead of being added or skipped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Results'.")
                            add(deserializeDataSourceDocument(deserializer))
                        }
                    }
                }
                // A null index means the object has ended, and unrecognised keys are skipped so
                // that new fields in the response do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
