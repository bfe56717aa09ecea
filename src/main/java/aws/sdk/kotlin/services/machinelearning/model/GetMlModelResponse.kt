/*
 * Carries the result of a model lookup as an immutable value of 21 nullable fields, including a
 * nested RealtimeEndpointInfo, an MlModelType, an EntityStatus and a string map. Instances come
 * only from the Builder: the companion invoke and copy run a caller block on a Builder, then build
 * hands the builder to the private constructor, which reads each field once. toString, hashCode
 * and equals each walk all 21 fields in declared order, so a field added to the class has to be
 * added to all three and to the copying Builder constructor.
 */
package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Represents the output of a `GetMLModel` operation.
 */
public class GetMlModelResponse private constructor(builder: Builder) {
    /**
     * Null when unset, since every Builder field starts as null.
     */
    public val computeTime: Long? = builder.computeTime

    public val createdAt: Instant? = builder.createdAt

    public val createdByIamUser: String? = builder.createdByIamUser

    /**
     * A nested value that can be set directly or built in place with the endpointInfo(block)
     * helper on the Builder.
     */
    public val endpointInfo: RealtimeEndpointInfo? = builder.endpointInfo

    public val finishedAt: Instant? = builder.finishedAt

    public val inputDataLocationS3: String? = builder.inputDataLocationS3

    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt

    public val logUri: String? = builder.logUri

    public val message: String? = builder.message

    public val mlModelId: String? = builder.mlModelId

    public val mlModelType: MlModelType? = builder.mlModelType

    public val name: String? = builder.name

    public val recipe: String? = builder.recipe

    public val schema: String? = builder.schema

    public val scoreThreshold: Float? = builder.scoreThreshold

    public val scoreThresholdLastUpdatedAt: Instant? = builder.scoreThresholdLastUpdatedAt

    public val sizeInBytes: Long? = builder.sizeInBytes

    public val startedAt: Instant? = builder.startedAt

    public val status: EntityStatus? = builder.status

    public val trainingDataSourceId: String? = builder.trainingDataSourceId

    /**
     * The map reference is kept as given, so equality and hashing follow the map's own
     * contents-based equals and hashCode.
     */
    public val trainingParameters: Map<String, String>? = builder.trainingParameters

    override fun toString(): String = buildString {
        append("GetMlModelResponse(")
        append("computeTime=$computeTime,")
        append("createdAt=$createdAt,")
        append("createdByIamUser=$createdByIamUser,")
        append("endpointInfo=$endpointInfo,")
        append("finishedAt=$finishedAt,")
        append("inputDataLocationS3=$inputDataLocationS3,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("logUri=$logUri,")
        append("message=$message,")
        append("mlModelId=$mlModelId,")
        append("mlModelType=$mlModelType,")
        append("name=$name,")
        append("recipe=$recipe,")
        append("schema=$schema,")
        append("scoreThreshold=$scoreThreshold,")
        append("scoreThresholdLastUpdatedAt=$scoreThresholdLastUpdatedAt,")
        append("sizeInBytes=$sizeInBytes,")
        append("startedAt=$startedAt,")
        append("status=$status,")
        append("trainingDataSourceId=$trainingDataSourceId,")
        append("trainingParameters=$trainingParameters")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds each field as result = 31 * result + h, using 0 for a null field, with Int
        // overflow wrapping. With only computeTime = 5 set, the first step gives 5 (Long.hashCode
        // of 5), and each of the 20 later null fields multiplies the running value by 31, so field
        // order changes the result.
        var result = computeTime?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (createdByIamUser?.hashCode() ?: 0)
        result = 31 * result + (endpointInfo?.hashCode() ?: 0)
        result = 31 * result + (finishedAt?.hashCode() ?: 0)
        result = 31 * result + (inputDataLocationS3?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (logUri?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (mlModelId?.hashCode() ?: 0)
        result = 31 * result + (mlModelType?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (recipe?.hashCode() ?: 0)
        result = 31 * result + (schema?.hashCode() ?: 0)
        result = 31 * result + (scoreThreshold?.hashCode() ?: 0)
        result = 31 * result + (scoreThresholdLastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (sizeInBytes?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (trainingDataSourceId?.hashCode() ?: 0)
        result = 31 * result + (trainingParameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes rather than using an is-check, so only another GetMlModelResponse
        // can be equal, and the cast that follows cannot fail.
        if (other == null || this::class != other::class) return false

        other as GetMlModelResponse

        // Fields are compared in declaration order, and the first difference returns false; nested
        // values use their own equals.
        if (computeTime != other.computeTime) return false
        if (createdAt != other.createdAt) return false
        if (createdByIamUser != other.createdByIamUser) return false
        if (endpointInfo != other.endpointInfo) return false
        if (finishedAt != other.finishedAt) return false
        if (inputDataLocationS3 != other.inputDataLocationS3) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (logUri != other.logUri) return false
        if (message != other.message) return false
        if (mlModelId != other.mlModelId) return false
        if (mlModelType != other.mlModelType) return false
        if (name != other.name) return false
        if (recipe != other.recipe) return false
        if (schema != other.schema) return false
        if (scoreThreshold != other.scoreThreshold) return false
        if (scoreThresholdLastUpdatedAt != other.scoreThresholdLastUpdatedAt) return false
        if (sizeInBytes != other.sizeInBytes) return false
        if (startedAt != other.startedAt) return false
        if (status != other.status) return false
        if (trainingDataSourceId != other.trainingDataSourceId) return false
        if (trainingParameters != other.trainingParameters) return false

        return true
    }

    /**
     * Copies every field into a fresh Builder, applies the block and builds a new response.
     * References such as the map and the nested endpoint info are assigned, not duplicated, so the
     * copy shares them with the original.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetMlModelResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var computeTime: Long? = null

        public var createdAt: Instant? = null

        public var createdByIamUser: String? = null

        public var endpointInfo: RealtimeEndpointInfo? = null

        public var finishedAt: Instant? = null

        public var inputDataLocationS3: String? = null

        public var lastUpdatedAt: Instant? = null

        public var logUri: String? = null

        public var message: String? = null

        public var mlModelId: String? = null

        public var mlModelType: MlModelType? = null

        public var name: String? = null

        public var recipe: String? = null

        public var schema: String? = null

        public var scoreThreshold: Float? = null

        public var scoreThresholdLastUpdatedAt: Instant? = null

        public var sizeInBytes: Long? = null

        public var startedAt: Instant? = null

        public var status: EntityStatus? = null

        public var trainingDataSourceId: String? = null

        public var trainingParameters: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        // Assigns each field from x, which copy relies on; a field left out here would come back
        // as null in every copy.
        @PublishedApi
        internal constructor(x: GetMlModelResponse) : this() {
            this.computeTime = x.computeTime
            this.createdAt = x.createdAt
            this.createdByIamUser = x.createdByIamUser
            this.endpointInfo = x.endpointInfo
            this.finishedAt = x.finishedAt
            this.inputDataLocationS3 = x.inputDataLocationS3
            this.lastUpdatedAt = x.lastUpdatedAt
            this.logUri = x.logUri
            this.message = x.message
            this.mlModelId = x.mlModelId
            this.mlModelType = x.mlModelType
            this.name = x.name
            this.recipe = x.recipe
            this.schema = x.schema
            this.scoreThreshold = x.scoreThreshold
            this.scoreThresholdLastUpdatedAt = x.scoreThresholdLastUpdatedAt
            this.sizeInBytes = x.sizeInBytes
            this.startedAt = x.startedAt
            this.status = x.status
            this.trainingDataSourceId = x.trainingDataSourceId
            this.trainingParameters = x.trainingParameters
        }

        @PublishedApi
        internal fun build(): GetMlModelResponse = GetMlModelResponse(this)

        // Builds a RealtimeEndpointInfo from the block through its companion invoke and replaces
        // whatever endpointInfo held. Calling it twice keeps only the second result; the two are
        // not merged.
        public fun endpointInfo(block: RealtimeEndpointInfo.Builder.() -> Unit) {
            this.endpointInfo = RealtimeEndpointInfo.invoke(block)
        }

        // Returns the builder unchanged; no field here is given a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Entry point for building: a fresh Builder with every field null, then the block, then
         * build.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): GetMlModelResponse = Builder().apply(block).build()
    }
}
