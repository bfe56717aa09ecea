/*
 * Holds the full description of one batch prediction as an immutable value with seventeen nullable
 * properties. These are identifiers linking it to its data source and model, timestamps as smithy
 * Instants, record counts, locations, a status and a free-text message. It is constructed only
 * through a Builder, filled either fresh by the companion's invoke block or from an existing
 * response by copy, and build passes every builder value through unchanged. equals, hashCode and
 * toString each walk the same seventeen properties in the same order.
 */
package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Represents the output of a `GetBatchPrediction` operation.
 */
public class GetBatchPredictionResponse private constructor(builder: Builder) {
    /**
     * Kept separate from batchPredictionId; both are plain strings, so swapping them in a builder
     * block compiles without complaint.
     */
    public val batchPredictionDataSourceId: String? = builder.batchPredictionDataSourceId

    public val batchPredictionId: String? = builder.batchPredictionId

    /**
     * Every count and time amount here is a nullable Long, so null and 0 are different values
     * under equals.
     */
    public val computeTime: Long? = builder.computeTime

    /**
     * All four timestamps use the smithy runtime Instant, and that type's own equality is what
     * equals and hashCode rely on.
     */
    public val createdAt: Instant? = builder.createdAt

    public val createdByIamUser: String? = builder.createdByIamUser

    public val finishedAt: Instant? = builder.finishedAt

    public val inputDataLocationS3: String? = builder.inputDataLocationS3

    /**
     * No relation to totalRecordCount is enforced; build accepts any pair of values.
     */
    public val invalidRecordCount: Long? = builder.invalidRecordCount

    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt

    public val logUri: String? = builder.logUri

    public val message: String? = builder.message

    public val mlModelId: String? = builder.mlModelId

    public val name: String? = builder.name

    public val outputUri: String? = builder.outputUri

    public val startedAt: Instant? = builder.startedAt

    /**
     * Its type allows EntityStatus.SdkUnknown, so a when over status has to cover that case as
     * well as the five named statuses.
     */
    public val status: EntityStatus? = builder.status

    public val totalRecordCount: Long? = builder.totalRecordCount

    /**
     * Prints every property, the message and locations included, and shows status by its Kotlin
     * name rather than its wire string.
     */
    override fun toString(): String = buildString {
        append("GetBatchPredictionResponse(")
        append("batchPredictionDataSourceId=$batchPredictionDataSourceId,")
        append("batchPredictionId=$batchPredictionId,")
        append("computeTime=$computeTime,")
        append("createdAt=$createdAt,")
        append("createdByIamUser=$createdByIamUser,")
        append("finishedAt=$finishedAt,")
        append("inputDataLocationS3=$inputDataLocationS3,")
        append("invalidRecordCount=$invalidRecordCount,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("logUri=$logUri,")
        append("message=$message,")
        append("mlModelId=$mlModelId,")
        append("name=$name,")
        append("outputUri=$outputUri,")
        append("startedAt=$startedAt,")
        append("status=$status,")
        append("totalRecordCount=$totalRecordCount")
        append(")")
    }

    override fun hashCode(): Int {
        // Seeds from batchPredictionDataSourceId and folds in each later property with the
        // multiply-by-31 step, counting null as 0. A new property must be added both here and in
        // equals, in matching order.
        var result = batchPredictionDataSourceId?.hashCode() ?: 0
        result = 31 * result + (batchPredictionId?.hashCode() ?: 0)
        result = 31 * result + (computeTime?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (createdByIamUser?.hashCode() ?: 0)
        result = 31 * result + (finishedAt?.hashCode() ?: 0)
        result = 31 * result + (inputDataLocationS3?.hashCode() ?: 0)
        result = 31 * result + (invalidRecordCount?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (logUri?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (mlModelId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (outputUri?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (totalRecordCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class before the cast below; the field checks then stop at
        // the first difference.
        if (other == null || this::class != other::class) return false

        other as GetBatchPredictionResponse

        if (batchPredictionDataSourceId != other.batchPredictionDataSourceId) return false
        if (batchPredictionId != other.batchPredictionId) return false
        if (computeTime != other.computeTime) return false
        if (createdAt != other.createdAt) return false
        if (createdByIamUser != other.createdByIamUser) return false
        if (finishedAt != other.finishedAt) return false
        if (inputDataLocationS3 != other.inputDataLocationS3) return false
        if (invalidRecordCount != other.invalidRecordCount) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (logUri != other.logUri) return false
        if (message != other.message) return false
        if (mlModelId != other.mlModelId) return false
        if (name != other.name) return false
        if (outputUri != other.outputUri) return false
        if (startedAt != other.startedAt) return false
        if (status != other.status) return false
        if (totalRecordCount != other.totalRecordCount) return false

        return true
    }

    /**
     * E.g. resp.copy { status = EntityStatus.Deleted } returns a new response that differs only in
     * status.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetBatchPredictionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var batchPredictionDataSourceId: String? = null

        public var batchPredictionId: String? = null

        public var computeTime: Long? = null

        public var createdAt: Instant? = null

        public var createdByIamUser: String? = null

        public var finishedAt: Instant? = null

        public var inputDataLocationS3: String? = null

        public var invalidRecordCount: Long? = null

        public var lastUpdatedAt: Instant? = null

        public var logUri: String? = null

        public var message: String? = null

        public var mlModelId: String? = null

        public var name: String? = null

        public var outputUri: String? = null

        public var startedAt: Instant? = null

        public var status: EntityStatus? = null

        public var totalRecordCount: Long? = null

        // Marked PublishedApi so that the public inline invoke and copy, which are expanded in
        // callers' code, can reach this internal constructor.
        @PublishedApi
        internal constructor()

        // Copies all seventeen properties one to one, which is what lets copy change only the
        // fields its block sets.
        @PublishedApi
        internal constructor(x: GetBatchPredictionResponse) : this() {
            this.batchPredictionDataSourceId = x.batchPredictionDataSourceId
            this.batchPredictionId = x.batchPredictionId
            this.computeTime = x.computeTime
            this.createdAt = x.createdAt
            this.createdByIamUser = x.createdByIamUser
            this.finishedAt = x.finishedAt
            this.inputDataLocationS3 = x.inputDataLocationS3
            this.invalidRecordCount = x.invalidRecordCount
            this.lastUpdatedAt = x.lastUpdatedAt
            this.logUri = x.logUri
            this.message = x.message
            this.mlModelId = x.mlModelId
            this.name = x.name
            this.outputUri = x.outputUri
            this.startedAt = x.startedAt
            this.status = x.status
            this.totalRecordCount = x.totalRecordCount
        }

        // Applies no checks or defaults, so a builder left untouched yields a response whose
        // properties are all null.
        @PublishedApi
        internal fun build(): GetBatchPredictionResponse = GetBatchPredictionResponse(this)

        // Returns the same builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * E.g. GetBatchPredictionResponse { batchPredictionId = "bp-1"; status =
         * EntityStatus.Completed } leaves the other fifteen properties null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): GetBatchPredictionResponse = Builder().apply(block).build()
    }
}
