package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.DescribeBatchPredictionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeBatchPredictionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeBatchPredictionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeBatchPredictionsResponse {
        if (!call.response.status.isSuccess()) throwDescribeBatchPredictionsError(context, call, payload)
        val builder = DescribeBatchPredictionsResponse.Builder()
        if (payload != null) {
            deserializeDescribeBatchPredictionsOperationBody(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
