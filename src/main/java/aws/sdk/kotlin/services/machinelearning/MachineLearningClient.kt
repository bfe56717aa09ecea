/*
 * Declares the client contract for the Machine Learning service: one blocking method per
 * operation, plus a Config that says where calls are sent. Each method takes a request model built
 * with its companion's invoke block and returns the matching response model. The Config resolves
 * its endpoint once, when it is constructed, so config.endpointUrl is a fixed non-null string. A
 * caller supplies either an explicit endpoint URL or a region to derive one from.
 */
package aws.sdk.kotlin.services.machinelearning

import aws.sdk.kotlin.services.machinelearning.model.DeleteBatchPredictionRequest
import aws.sdk.kotlin.services.machinelearning.model.DeleteBatchPredictionResponse
import aws.sdk.kotlin.services.machinelearning.model.DeleteDataSourceRequest
import aws.sdk.kotlin.services.machinelearning.model.DeleteDataSourceResponse
import aws.sdk.kotlin.services.machinelearning.model.DeleteEvaluationRequest
import aws.sdk.kotlin.services.machinelearning.model.DeleteEvaluationResponse
import aws.sdk.kotlin.services.machinelearning.model.DeleteMlModelRequest
import aws.sdk.kotlin.services.machinelearning.model.DeleteMlModelResponse
import aws.sdk.kotlin.services.machinelearning.model.DeleteRealtimeEndpointRequest
import aws.sdk.kotlin.services.machinelearning.model.DeleteRealtimeEndpointResponse
import aws.sdk.kotlin.services.machinelearning.model.DeleteTagsRequest
import aws.sdk.kotlin.services.machinelearning.model.DeleteTagsResponse
import aws.sdk.kotlin.services.machinelearning.model.DescribeBatchPredictionsRequest
import aws.sdk.kotlin.services.machinelearning.model.DescribeBatchPredictionsResponse
import aws.sdk.kotlin.services.machinelearning.model.DescribeDataSourcesRequest
import aws.sdk.kotlin.services.machinelearning.model.DescribeDataSourcesResponse
import aws.sdk.kotlin.services.machinelearning.model.GetBatchPredictionRequest
import aws.sdk.kotlin.services.machinelearning.model.GetBatchPredictionResponse
import aws.sdk.kotlin.services.machinelearning.model.GetDataSourceRequest
import aws.sdk.kotlin.services.machinelearning.model.GetDataSourceResponse
import aws.sdk.kotlin.services.machinelearning.model.GetMlModelRequest
import aws.sdk.kotlin.services.machinelearning.model.GetMlModelResponse

/**
 * Client for the Machine Learning web service. Each call returns the response or throws the
 * operation's MachineLearningException.
 */
public interface MachineLearningClient {
    /**
     * The settings this client was created with; by the time a client holds it, the endpoint is
     * already resolved to a non-null string.
     */
    public val config: Config

    /**
     * The response's results list is nullable, so a listing loop calls orEmpty() before iterating.
     */
    public fun describeDataSources(input: DescribeDataSourcesRequest): DescribeDataSourcesResponse
    public fun getDataSource(input: GetDataSourceRequest): GetDataSourceResponse
    public fun deleteDataSource(input: DeleteDataSourceRequest): DeleteDataSourceResponse
    public fun describeBatchPredictions(input: DescribeBatchPredictionsRequest): DescribeBatchPredictionsResponse
    public fun getBatchPrediction(input: GetBatchPredictionRequest): GetBatchPredictionResponse
    public fun deleteBatchPrediction(input: DeleteBatchPredictionRequest): DeleteBatchPredictionResponse
    public fun getMlModel(input: GetMlModelRequest): GetMlModelResponse
    public fun deleteMlModel(input: DeleteMlModelRequest): DeleteMlModelResponse
    public fun deleteRealtimeEndpoint(input: DeleteRealtimeEndpointRequest): DeleteRealtimeEndpointResponse
    public fun deleteEvaluation(input: DeleteEvaluationRequest): DeleteEvaluationResponse
    public fun deleteTags(input: DeleteTagsRequest): DeleteTagsResponse

    /**
     * The endpoint URL is a setting; without one it is derived from the region.
     */
    public class Config(public val region: String? = null, endpointUrl: String? = null) {
        public val endpointUrl: String = endpointUrl
            ?: "https://machinelearning.${requireNotNull(region) { "A region or an endpoint URL must be provided" }}.amazonaws.com"
    }
}
