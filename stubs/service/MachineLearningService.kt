// Stand-in for the Machine Learning web service: answers the client's eleven operations from an in-memory store, for tests and the README example.
package machinelearning.service

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Path
import java.nio.file.Paths
import java.util.Base64

private const val TARGET_PREFIX = "AmazonML_20141212."
private const val CONTENT_TYPE = "application/x-amz-json-1.1"
private val mapper = ObjectMapper()

private class ApiError(val type: String, message: String, val status: Int = 400, val code: Int = 400) : Exception(message)

private fun invalid(message: String) = ApiError("InvalidInputException", message)

// FilterVariable -> entity member, per Describe operation.
private val dataSourceFilters = mapOf(
    "CreatedAt" to "CreatedAt", "LastUpdatedAt" to "LastUpdatedAt", "Status" to "Status", "Name" to "Name",
    "DataLocationS3" to "DataLocationS3", "IAMUser" to "CreatedByIamUser",
)
private val batchPredictionFilters = mapOf(
    "CreatedAt" to "CreatedAt", "LastUpdatedAt" to "LastUpdatedAt", "Status" to "Status", "Name" to "Name",
    "IAMUser" to "CreatedByIamUser", "MLModelId" to "MLModelId", "DataSourceId" to "BatchPredictionDataSourceId",
    "DataURI" to "InputDataLocationS3",
)

// ResourceType -> (collection, id member), for DeleteTags.
private val resourceTypes = mapOf(
    "BatchPrediction" to ("BatchPredictions" to "BatchPredictionId"),
    "DataSource" to ("DataSources" to "DataSourceId"),
    "Evaluation" to ("Evaluations" to "EvaluationId"),
    "MLModel" to ("MLModels" to "MLModelId"),
)

class MachineLearningService(seed: Path) {
    val store: Map<String, MutableList<ObjectNode>>
    private var server: HttpServer? = null

    init {
        val root = mapper.readTree(seed.toFile())
        store = listOf("DataSources", "BatchPredictions", "MLModels", "Evaluations").associateWith { key ->
            root.get(key)?.map { it as ObjectNode }?.toMutableList() ?: mutableListOf()
        }
    }

    fun start(port: Int = 0): Int {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        s.createContext("/") { handle(it) }
        s.executor = null // requests are handled one at a time on the server thread
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    // No signature or credentials are checked on a request, unlike the real service, which rejects
    // unsigned calls.
    private fun handle(ex: HttpExchange) {
        val target = ex.requestHeaders.getFirst("X-Amz-Target") ?: ""
        val op = target.removePrefix(TARGET_PREFIX)
        var status = 200
        val out: JsonNode = try {
            if (!target.startsWith(TARGET_PREFIX)) throw ApiError("UnknownOperationException", "Unknown operation: '$target'")
            val bytes = ex.requestBody.use { it.readBytes() }
            val body: JsonNode = if (bytes.isEmpty()) mapper.createObjectNode() else mapper.readTree(bytes)
            synchronized(store) { dispatch(op, body) }
        } catch (e: ApiError) {
            status = e.status
            errorBody(e.type, e.message ?: "", e.code)
        } catch (e: Exception) {
            status = 500
            errorBody("InternalServerException", e.message ?: e.toString(), 500)
        }
        val bytes = mapper.writeValueAsBytes(out)
        ex.responseHeaders.set("Content-Type", CONTENT_TYPE)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
        println("${op.ifEmpty { "-" }} $status")
    }

    private fun errorBody(type: String, message: String, code: Int): ObjectNode =
        mapper.createObjectNode().put("__type", type).put("message", message).put("code", code)

    // Only these operations are answered. The real service also has create, update, predict and
    // tag-adding operations, which get the unknown-operation error here.
    private fun dispatch(op: String, b: JsonNode): JsonNode = when (op) {
        "DescribeDataSources" -> describe(b, "DataSources", dataSourceFilters, listOf("LogUri", "DataSourceSchema"))
        "DescribeBatchPredictions" -> describe(b, "BatchPredictions", batchPredictionFilters, listOf("LogUri"))
        "GetDataSource" -> view(
            find("DataSources", "DataSourceId", required(b, "DataSourceId")),
            if (verbose(b)) emptyList() else listOf("DataSourceSchema"),
        )
        "DeleteDataSource" -> delete(b, "DataSources", "DataSourceId")
        "GetBatchPrediction" -> view(find("BatchPredictions", "BatchPredictionId", required(b, "BatchPredictionId")), emptyList())
        "DeleteBatchPrediction" -> delete(b, "BatchPredictions", "BatchPredictionId")
        "GetMLModel" -> view(
            find("MLModels", "MLModelId", required(b, "MLModelId")),
            if (verbose(b)) emptyList() else listOf("Recipe", "Schema"),
        )
        "DeleteMLModel" -> delete(b, "MLModels", "MLModelId")
        "DeleteRealtimeEndpoint" -> deleteRealtimeEndpoint(b)
        "DeleteEvaluation" -> delete(b, "Evaluations", "EvaluationId")
        "DeleteTags" -> deleteTags(b)
        else -> throw ApiError("UnknownOperationException", "Unknown operation: '$op'")
    }

    private fun describe(b: JsonNode, collection: String, filters: Map<String, String>, hidden: List<String>): ObjectNode {
        val variable = text(b, "FilterVariable")
        val member = if (variable == null) "CreatedAt" else filters[variable] ?: throw invalid("Unknown FilterVariable: '$variable'")
        val conditions = listOf("EQ", "GT", "GE", "LT", "LE", "NE", "Prefix").mapNotNull { k -> present(b, k)?.let { k to it } }
        val descending = when (val order = text(b, "SortOrder")) {
            null, "asc" -> false
            "dsc" -> true
            else -> throw invalid("Invalid SortOrder: '$order'")
        }
        val limit = present(b, "Limit")?.let { if (it.isIntegralNumber) it.asLong() else throw invalid("Limit must be an integer") } ?: 100L
        if (limit !in 1L..100L) throw invalid("Limit must be between 1 and 100, got $limit")

        val matched = store.getValue(collection).filter { e -> conditions.all { (op, q) -> holds(e.get(member), op, q) } }
        val byValue = Comparator<ObjectNode> { x, y -> compareValues(x.get(member), y.get(member)) }
            .thenComparator { x, y -> compareValues(x.get("CreatedAt"), y.get("CreatedAt")) } // ties: by CreatedAt
        val sorted = matched.sortedWith(if (descending) byValue.reversed() else byValue)

        val offset = text(b, "NextToken")?.let { token ->
            runCatching { String(Base64.getDecoder().decode(token)).toInt() }.getOrNull()?.takeIf { it in 0..sorted.size }
                ?: throw invalid("Invalid NextToken: '$token'")
        } ?: 0
        val end = minOf(sorted.size.toLong(), offset + limit).toInt()
        val out = mapper.createObjectNode()
        val results = out.putArray("Results")
        sorted.subList(offset, end).forEach { results.add(view(it, hidden)) }
        if (end < sorted.size) out.put("NextToken", Base64.getEncoder().encodeToString(end.toString().toByteArray()))
        return out
    }

    private fun holds(value: JsonNode?, op: String, q: JsonNode): Boolean {
        if (value == null || value.isNull) return false
        return when (op) {
            "EQ" -> compare(value, q) == 0
            "NE" -> compare(value, q) != 0
            "GT" -> compare(value, q) > 0
            "GE" -> compare(value, q) >= 0
            "LT" -> compare(value, q) < 0
            "LE" -> compare(value, q) <= 0
            else -> value.asText().startsWith(q.asText()) // Prefix
        }
    }

    // Numeric when the entity value is a number and the query is a number (or numeric string), else as strings.
    private fun compare(value: JsonNode, q: JsonNode): Int {
        val x = if (value.isNumber) value.asDouble() else null
        val y = if (q.isNumber) q.asDouble() else q.asText().toDoubleOrNull()
        return if (x != null && y != null) x.compareTo(y) else value.asText().compareTo(q.asText())
    }

    // Sort order: missing values first, then as compare().
    private fun compareValues(a: JsonNode?, b: JsonNode?): Int {
        val aMissing = a == null || a.isNull
        val bMissing = b == null || b.isNull
        return when {
            aMissing || bMissing -> aMissing.compareTo(bMissing).unaryMinus()
            else -> compare(a!!, b!!)
        }
    }

    private fun delete(b: JsonNode, collection: String, idMember: String): ObjectNode {
        val id = required(b, idMember)
        find(collection, idMember, id).put("Status", "DELETED")
        return mapper.createObjectNode().put(idMember, id)
    }

    private fun deleteRealtimeEndpoint(b: JsonNode): ObjectNode {
        val id = required(b, "MLModelId")
        val model = find("MLModels", "MLModelId", id)
        val info = model.get("EndpointInfo") as? ObjectNode ?: model.putObject("EndpointInfo")
        info.put("EndpointStatus", "NONE")
        val out = mapper.createObjectNode().put("MLModelId", id)
        out.set<JsonNode>("RealtimeEndpointInfo", info.deepCopy())
        return out
    }

    private fun deleteTags(b: JsonNode): ObjectNode {
        val keys = present(b, "TagKeys")
        if (keys == null || !keys.isArray || keys.isEmpty) throw invalid("TagKeys must be a non-empty list")
        val id = required(b, "ResourceId")
        val type = required(b, "ResourceType")
        val (collection, idMember) = resourceTypes[type] ?: throw invalid("Unknown ResourceType: '$type'")
        val entity = find(collection, idMember, id)
        val drop = keys.map { it.asText() }.toSet()
        (entity.get("Tags") as? ArrayNode)?.let { tags ->
            val kept = tags.filter { it.get("Key")?.asText() !in drop }
            tags.removeAll()
            tags.addAll(kept)
        }
        return mapper.createObjectNode().put("ResourceId", id).put("ResourceType", type)
    }

    private fun find(collection: String, idMember: String, id: String): ObjectNode =
        store.getValue(collection).firstOrNull { it.get(idMember)?.asText() == id }
            ?: throw ApiError("ResourceNotFoundException", "No resource with $idMember '$id'", 400, 404)

    // Copy for a response: never Tags, and not the given members.
    private fun view(entity: ObjectNode, hidden: List<String>): ObjectNode =
        entity.deepCopy().apply { remove("Tags"); remove(hidden) }

    private fun present(b: JsonNode, name: String): JsonNode? = b.get(name)?.takeUnless { it.isNull }

    private fun text(b: JsonNode, name: String): String? = present(b, name)?.asText()

    private fun required(b: JsonNode, name: String): String =
        text(b, name) ?: throw invalid("Missing required member '$name'")

    private fun verbose(b: JsonNode): Boolean = present(b, "Verbose")?.asBoolean() == true
}

fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 0
    val seed = Paths.get(args.getOrNull(1) ?: "stubs/service/seed.json")
    val bound = MachineLearningService(seed).start(port)
    println("listening on http://localhost:$bound")
}
