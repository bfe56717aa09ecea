package aws.sdk.kotlin.services.machinelearning.serde

import aws.sdk.kotlin.services.machinelearning.model.DescribeDataSourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDataSourcesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDataSourcesResponse> {
            override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDataSourcesResponse {
                val response = call.response
                // A non-success status never returns, because the error function always throws.
                if (!response.status.isSuccess()) throwDescribeDataSourcesError(context, call, payload)

                val builder = DescribeDataSourcesResponse.Builder()

                // A missing body leaves the builder unset instead of failing.
                if (payload != null) { 
                    
                        deserializeDescribeDataSourcesOperationBody(builder, payload)
                    
                }

                builder.correctErrors()
                return builder.build()
            }
        }
