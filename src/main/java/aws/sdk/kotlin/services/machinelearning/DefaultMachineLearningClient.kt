/*
 * Implements the machine-learning service client by turning each typed request into one blocking
 * HTTP exchange over the JDK HTTP client and turning the reply back into a typed response. Every
 * public operation hands its wire name and a fresh serializer and deserializer pair to the private
 * generic `call`, which does all the work. In `call`, data moves from the serializer's runtime
 * request to a JDK request with a computed `X-Amz-Target` header, then to the network, then back
 * into a runtime response for the deserializer. The only state shared across calls is the
 * configuration and one JDK `HttpClient`.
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
import aws.sdk.kotlin.services.machinelearning.serde.DeleteBatchPredictionOperationDeserializer
import aws.sdk.kotlin.services.machinelearning.serde.DeleteBatchPredictionOperationSerializer
import aws.sdk.kotlin.services.machinelearning.serde.DeleteDataSourceOperationDeserializer
import aws.sdk.kotlin.services.machinelearning.serde.DeleteDataSourceOperationSerializer
import aws.sdk.kotlin.services.machinelearning.serde.DeleteEvaluationOperationDeserializer
import aws.sdk.kotlin.services.machinelearning.serde.DeleteEvaluationOperationSerializer
import aws.sdk.kotlin.services.machinelearning.serde.DeleteMlModelOperationDeserializer
import aws.sdk.kotlin.services.machinelearning.serde.DeleteMlModelOperationSerializer
import aws.sdk.kotlin.services.machinelearning.serde.DeleteRealtimeEndpointOperationDeserializer
import aws.sdk.kotlin.services.machinelearning.serde.DeleteRealtimeEndpointOperationSerializer
import aws.sdk.kotlin.services.machinelearning.serde.DeleteTagsOperationDeserializer
import aws.sdk.kotlin.services.machinelearning.serde.DeleteTagsOperationSerializer
import aws.sdk.kotlin.services.machinelearning.serde.DescribeBatchPredictionsOperationDeserializer
import aws.sdk.kotlin.services.machinelearning.serde.DescribeBatchPredictionsOperationSerializer
import aws.sdk.kotlin.services.machinelearning.serde.DescribeDataSourcesOperationDeserializer
import aws.sdk.kotlin.services.machinelearning.serde.DescribeDataSourcesOperationSerializer
import aws.sdk.kotlin.services.machinelearning.serde.GetBatchPredictionOperationDeserializer
import aws.sdk.kotlin.services.machinelearning.serde.GetBatchPredictionOperationSerializer
import aws.sdk.kotlin.services.machinelearning.serde.GetDataSourceOperationDeserializer
import aws.sdk.kotlin.services.machinelearning.serde.GetDataSourceOperationSerializer
import aws.sdk.kotlin.services.machinelearning.serde.GetMlModelOperationDeserializer
import aws.sdk.kotlin.services.machinelearning.serde.GetMlModelOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * Feeds the `X-Amz-Target` prefix: `call` strips every hyphen from it, so a version written as
 * "1-2" would appear as "12".
 */
const val ServiceApiVersion: String = "2014-12-12"

/**
 * Runs each call as operation serializer -> X-Amz-Target -> HTTP POST to the endpoint ->
 * operation deserializer.
 */
public class DefaultMachineLearningClient(override val config: MachineLearningClient.Config) : MachineLearningClient {
    /**
     * Built once per client instance and reused by every operation, so connections can be pooled
     * across calls rather than opened per request.
     */
    private val httpClient = HttpClient.newHttpClient()

    /**
     * Each operation builds new serializer and deserializer objects on every invocation; nothing
     * from one call carries over to the next.
     */
    override fun describeDataSources(input: DescribeDataSourcesRequest): DescribeDataSourcesResponse =
        call("DescribeDataSources", input, DescribeDataSourcesOperationSerializer(), DescribeDataSourcesOperationDeserializer())

    override fun getDataSource(input: GetDataSourceRequest): GetDataSourceResponse =
        call("GetDataSource", input, GetDataSourceOperationSerializer(), GetDataSourceOperationDeserializer())

    override fun deleteDataSource(input: DeleteDataSourceRequest): DeleteDataSourceResponse =
        call("DeleteDataSource", input, DeleteDataSourceOperationSerializer(), DeleteDataSourceOperationDeserializer())

    override fun describeBatchPredictions(input: DescribeBatchPredictionsRequest): DescribeBatchPredictionsResponse =
        call("DescribeBatchPredictions", input, DescribeBatchPredictionsOperationSerializer(), DescribeBatchPredictionsOperationDeserializer())

    override fun getBatchPrediction(input: GetBatchPredictionRequest): GetBatchPredictionResponse =
        call("GetBatchPrediction", input, GetBatchPredictionOperationSerializer(), GetBatchPredictionOperationDeserializer())

    override fun deleteBatchPrediction(input: DeleteBatchPredictionRequest): DeleteBatchPredictionResponse =
        call("DeleteBatchPrediction", input, DeleteBatchPredictionOperationSerializer(), DeleteBatchPredictionOperationDeserializer())

    /**
     * The string is placed verbatim in `X-Amz-Target`, so its casing ("ML") is what the server
     * receives, regardless of how the Kotlin method name is spelled.
     */
    override fun getMlModel(input: GetMlModelRequest): GetMlModelResponse =
        call("GetMLModel", input, GetMlModelOperationSerializer(), GetMlModelOperationDeserializer())

    override fun deleteMlModel(input: DeleteMlModelRequest): DeleteMlModelResponse =
        call("DeleteMLModel", input, DeleteMlModelOperationSerializer(), DeleteMlModelOperationDeserializer())

    override fun deleteRealtimeEndpoint(input: DeleteRealtimeEndpointRequest): DeleteRealtimeEndpointResponse =
        call("DeleteRealtimeEndpoint", input, DeleteRealtimeEndpointOperationSerializer(), DeleteRealtimeEndpointOperationDeserializer())

    override fun deleteEvaluation(input: DeleteEvaluationRequest): DeleteEvaluationResponse =
        call("DeleteEvaluation", input, DeleteEvaluationOperationSerializer(), DeleteEvaluationOperationDeserializer())

    override fun deleteTags(input: DeleteTagsRequest): DeleteTagsResponse =
        call("DeleteTags", input, DeleteTagsOperationSerializer(), DeleteTagsOperationDeserializer())

    /**
     * Runs a single synchronous round trip with no retry. Exceptions from URI parsing, `send` or
     * deserialization reach the caller unchanged.
     */
    private fun <I, O> call(operation: String, input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // One context per call, passed to both the serializer and the deserializer so that both
        // halves of the same operation see the same context.
        val context = ExecutionContext()
        // The serializer supplies the method, encoded path, headers and body; `call` adds only the
        // target header to what it produces.
        val request = serializer.serialize(context, input)
        // The header must be set before the JDK request is built, because the header copy happens
        // when that request is built. Example: version "1-2" with "DeleteTags" gives
        // `AmazonML_12.DeleteTags`.
        request.headers["X-Amz-Target"] = "AmazonML_${ServiceApiVersion.replace("-", "")}.$operation"
        // Only an in-memory byte body is forwarded. A null body or any other body kind is sent as
        // zero bytes.
        val body = (request.body as? HttpBody.Bytes)?.bytes ?: ByteArray(0)
        // Trailing slashes are trimmed from the endpoint before the encoded path is appended. An
        // endpoint ending in "/" plus path "/" therefore yields one slash, not two. `URI.create`
        // throws `IllegalArgumentException` if the joined string is not a valid URI.
        val httpRequest = HttpRequest.newBuilder(URI.create(config.endpointUrl.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(body))
            .apply { request.headers.entries().forEach { (name, value) -> header(name, value) } }
            .build()
        // Blocks the calling thread until the whole response body has been read into memory.
        val httpResponse = httpClient.send(httpRequest, HttpResponse.BodyHandlers.ofByteArray())
        // Keeps only the first value of each response header name. Any further values for a
        // repeated header are not seen by the deserializer.
        val headers = Headers().apply { httpResponse.headers().map().forEach { (name, values) -> set(name, values.first()) } }
        val bytes = httpResponse.body()
        // Rewraps the JDK status, headers and bytes as the runtime's `HttpResponse`, because the
        // deserializer reads only runtime types.
        val response = aws.smithy.kotlin.runtime.http.HttpResponse(HttpStatusCode(httpResponse.statusCode()), headers, HttpBody.fromBytes(bytes))
        // The status code is not checked here, so handling of error responses rests entirely with
        // the deserializer. An empty body is passed as null rather than as a zero-length array.
        return deserializer.deserialize(context, HttpCall(response), bytes.takeIf { it.isNotEmpty() })
    }
}
