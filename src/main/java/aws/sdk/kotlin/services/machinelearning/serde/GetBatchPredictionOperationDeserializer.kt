package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.GetBatchPredictionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetBatchPredictionOperationDeserializer : HttpDeserializer.NonStreaming<GetBatchPredictionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBatchPredictionResponse {
        val response = call.response
        // Only successful statuses reach body parsing. Any other status goes, with the raw
        // payload, to throwGetBatchPredictionError.
        if (!response.status.isSuccess()) throwGetBatchPredictionError(context, call, payload)
        val builder =  GetBatchPredictionResponse.Builder()
        // With no body, the response is built from an empty builder.
        if (payload != null) {
            deserializeGetBatchPredictionOperationBody(builder, payload)
        }
        return builder.correctErrors()
            .build()
    }
}
