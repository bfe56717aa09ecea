package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.DescribeBatchPredictionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeBatchPredictionsOperationSerializer : HttpSerializer.NonStreaming<DescribeBatchPredictionsRequest> {
            override fun serialize(context: ExecutionContext, input: DescribeBatchPredictionsRequest): HttpRequestBuilder {
                val builder = HttpRequestBuilder()
                // Every request for this operation is a POST to the root path. The URL carries no
                // request data; all of it goes in the JSON body.
                builder.method = HttpMethod.POST
                builder.url {
                    path.encoded = "/"
                }
                val payload = serializeDescribeBatchPredictionsOperationBody(context, input)
                builder.body = HttpBody.fromBytes(payload)
                // Content-Type is added only when there is a body. setMissing keeps any value
                // already present.
                if (builder.body !is HttpBody.Empty) {
                    builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
                }
                return builder
            }
        }
