/*
 * Turns the reply to a DescribeBatchPredictions call into a DescribeBatchPredictionsResponse, or
 * throws. The class checks the HTTP status first. A non-success status hands control to
 * throwDescribeBatchPredictionsError, which reads the error's code and message, builds a typed
 * exception by code, attaches metadata and throws it. On success,
 * deserializeDescribeBatchPredictionsOperationBody fills a response builder from the JSON body,
 * and the class then corrects and builds it.
 */
package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.BatchPrediction
import aws.sdk.kotlin.services.machinelearning.model.DescribeBatchPredictionsResponse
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

internal class DescribeBatchPredictionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeBatchPredictionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeBatchPredictionsResponse {
        // throwDescribeBatchPredictionsError returns Nothing, so the builder below is reached only
        // for a success status.
        if (!call.response.status.isSuccess()) throwDescribeBatchPredictionsError(context, call, payload)
        val builder = DescribeBatchPredictionsResponse.Builder()
        // A null payload skips body reading, so an empty builder goes through correctErrors and
        // build.
        if (payload != null) {
            deserializeDescribeBatchPredictionsOperationBody(builder, payload)
        }
        return builder.correctErrors().build()
    }
}

internal fun throwDescribeBatchPredictionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
                                // The already-read payload is put back as the body of a copied
                                // response and call, so the exception's recorded response and the
                                // typed deserializers both see it.
                                val wrappedResponse = call.response.withPayload(payload)
                                val wrappedCall = call.copy(response = wrappedResponse)
                                
                // an unparseable error body still surfaces as a service exception
                val errorDetails = try {
                    RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
                } catch (ex: Exception) {
                    // In this case the metadata gets the response but no code or message, because
                    // none were parsed.
                    throw MachineLearningException("Failed to parse response as 'awsJson1_1' error", ex).also {
                        setAseErrorMetadata(it, wrappedCall.response, null)
                    }
                }
                // The error code picks the exception type. For example, code
                // "InvalidInputException" yields an InvalidInputException built from the same
                // payload, while a null or unlisted code gives the base MachineLearningException
                // carrying the parsed message, which may itself be null.
                val ex = when (errorDetails.code) {
                    
                        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
                    
                        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
                    else -> MachineLearningException(errorDetails.message)
                }
                // Metadata is attached after whichever branch ran, so typed and base exceptions
                // alike carry the response, code and message.
                setAseErrorMetadata(ex, wrappedResponse, errorDetails)
                throw ex
            }

internal fun deserializeDescribeBatchPredictionsOperationBody(builder: DescribeBatchPredictionsResponse.Builder, payload: ByteArray) {
                
                    val deserializer = JsonDeserializer(payload)
                    // Descriptors are built on every call, and the when below matches on the index
                    // each one gets from OBJ_DESCRIPTOR.
                    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

                    val RESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Results"))

                    
                    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                        field(NEXTTOKEN_DESCRIPTOR)
                field(RESULTS_DESCRIPTOR)
            }

                    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                        // Fields are read in whatever order the JSON gives them. A key that
                        // appears twice overwrites the earlier value, and unknown keys are
                        // skipped.
                        loop@while (true) {
                            when (findNextFieldIndex()) {
                                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                            // Each Results entry builds a fresh list that replaces
                            // builder.results, so an empty JSON array gives an empty list, not
                            // null.
                            RESULTS_DESCRIPTOR.index -> builder.results = buildList<BatchPrediction> {
                                    deserializer.deserializeList(RESULTS_DESCRIPTOR) {
                                        while (hasNextElement()) {
                                            // A JSON null element fails the whole response:
                                            // [{...}, null] throws on the second element instead
                                            // of adding null.
                                            val el0 = if (nextHasValue()) {
                                                deserializeBatchPredictionDocument(deserializer)
                                                
                                            } else throw DeserializationException("Invalid server response, missing required field from 'Results'.")
                                            add(el0)
                                        }
                                    }
                                }
                                null -> break@loop
                                else -> skipValue()
                            }
                        }
                    }
                    
                }
