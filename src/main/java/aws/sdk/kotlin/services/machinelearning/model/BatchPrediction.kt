package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the output of a `GetBatchPrediction` operation.
 *
 * The content consists of the detailed metadata, the status, and the data file information of a `Batch Prediction`.
 */
public class BatchPrediction private constructor(builder: BatchPrediction.Builder) {
    /**
     * The ID of the `DataSource` that was used to create the `BatchPrediction`.
     */
    public val batchPredictionDataSourceId: kotlin.String? = builder.batchPredictionDataSourceId

    /**
     * The ID assigned to the `BatchPrediction` at creation.
     */
    public val batchPredictionId: kotlin.String? = builder.batchPredictionId

    /**
     * The approximate CPU time in milliseconds that Amazon Machine Learning spent processing the `BatchPrediction`,
     * normalized and scaled on computation resources.
     *
     * `ComputeTime` is only available if the `BatchPrediction` is in the `COMPLETED` state.
     */
    public val computeTime: kotlin.Long? = builder.computeTime

    /**
     * The time that the `BatchPrediction` was created. The time is expressed in epoch time.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * The AWS user account that invoked the `BatchPrediction`. The account type can be either an AWS root account or an
     * AWS Identity and Access Management (IAM) user account.
     */
    public val createdByIamUser: kotlin.String? = builder.createdByIamUser

    /**
     * The epoch time when Amazon Machine Learning marked the `BatchPrediction` as
     * `COMPLETED` or `FAILED`. `FinishedAt` is only available when
     * the `BatchPrediction` is in the `COMPLETED` or `FAILED` state.
     */
    public val finishedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.finishedAt

    /**
     * The location of the data file or directory in Amazon Simple Storage Service (Amazon S3).
     */
    public val inputDataLocationS3: kotlin.String? = builder.inputDataLocationS3

    /**
     * The number of invalid records that Amazon Machine Learning saw while processing the `BatchPrediction`.
     */
    public val invalidRecordCount: kotlin.Long? = builder.invalidRecordCount

    /**
     * The time of the most recent edit to `BatchPrediction`. The time is expressed in epoch time.
     */
    public val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedAt

    /**
     * A description of the most recent details about processing the batch prediction request.
     */
    public val message: kotlin.String? = builder.message

    /**
     * The ID of the `MLModel` that generated predictions for the `BatchPrediction` request.
     */
    public val mlModelId: kotlin.String? = builder.mlModelId

    /**
     * A user-supplied name or description of the `BatchPrediction`.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The location of an Amazon S3 bucket or directory to receive the operation results. The following substrings are not
     * allowed in the `s3 key` portion of the `outputURI` field:
     * ':', '//', '/./', '/../'.
     */
    public val outputUri: kotlin.String? = builder.outputUri

    /**
     * The epoch time when Amazon Machine Learning marked the `BatchPrediction` as `STARTED`.
     * `StartedAt` isn't available if the `BatchPrediction` is in the
     * `PENDING` state.
     */
    public val startedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.startedAt

    /**
     * The status of the `BatchPrediction`. This element can have one of the following values:
     *
     * * `PENDING` - Amazon Machine Learning (Amazon ML) submitted a request to generate predictions for a batch of
     * observations.
     * * `INPROGRESS` - The process is underway.
     * * `FAILED` - The request to perform a batch prediction didn't run to completion. It isn't usable.
     * * `COMPLETED` - The batch prediction process completed successfully.
     * * `DELETED` - The `BatchPrediction` is marked as deleted. It isn't usable.
     */
    public val status: EntityStatus? = builder.status

    /**
     * The number of total records that Amazon Machine Learning saw while processing the `BatchPrediction`.
     */
    public val totalRecordCount: kotlin.Long? = builder.totalRecordCount

    /**
     * Starts from an empty builder. Any field the block does not set stays null in the result.
     */
    public companion object {
        /**
         * `build()` does no checking, so the returned object may have every field null.
         */
        public operator fun invoke(block: BatchPrediction.Builder.() -> kotlin.Unit): BatchPrediction = Builder().apply(block).build()
    }

    /**
     * Fields appear in declaration order, and a null field prints as `null`. Only the last field
     * has no trailing comma, so appending after it needs a comma added first.
     */
    override fun toString(): kotlin.String = buildString {
        append("BatchPrediction(")
        append("batchPredictionDataSourceId=$batchPredictionDataSourceId,")
        append("batchPredictionId=$batchPredictionId,")
        append("computeTime=$computeTime,")
        append("createdAt=$createdAt,")
        append("createdByIamUser=$createdByIamUser,")
        append("finishedAt=$finishedAt,")
        append("inputDataLocationS3=$inputDataLocationS3,")
        append("invalidRecordCount=$invalidRecordCount,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("message=$message,")
        append("mlModelId=$mlModelId,")
        append("name=$name,")
        append("outputUri=$outputUri,")
        append("startedAt=$startedAt,")
        append("status=$status,")
        append("totalRecordCount=$totalRecordCount")
        append(")")
    }

    /**
     * Must cover the same fields as `equals`, so equal objects hash alike. A null field adds 0.
     * With every field null the result is 0. With only `batchPredictionDataSourceId` set, the
     * result is that string's hash times 31^15, wrapping on `Int` overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = batchPredictionDataSourceId?.hashCode() ?: 0
        result = 31 * result + (batchPredictionId?.hashCode() ?: 0)
        result = 31 * result + (computeTime?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (createdByIamUser?.hashCode() ?: 0)
        result = 31 * result + (finishedAt?.hashCode() ?: 0)
        result = 31 * result + (inputDataLocationS3?.hashCode() ?: 0)
        result = 31 * result + (invalidRecordCount?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (mlModelId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (outputUri?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (totalRecordCount?.hashCode() ?: 0)
        return result
    }

    /**
     * Value equality over all sixteen fields, where two nulls count as equal. A new property must
     * be added here, in `hashCode`, in `toString` and in the copying constructor together.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is required, so an instance never equals an object of another type,
        // even one with matching field values.
        if (other == null || this::class != other::class) return false

        // Safe after the class check above. From here on, `other`'s properties can be read
        // directly.
        other as BatchPrediction

        if (batchPredictionDataSourceId != other.batchPredictionDataSourceId) return false
        if (batchPredictionId != other.batchPredictionId) return false
        if (computeTime != other.computeTime) return false
        if (createdAt != other.createdAt) return false
        if (createdByIamUser != other.createdByIamUser) return false
        if (finishedAt != other.finishedAt) return false
        if (inputDataLocationS3 != other.inputDataLocationS3) return false
        if (invalidRecordCount != other.invalidRecordCount) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (message != other.message) return false
        if (mlModelId != other.mlModelId) return false
        if (name != other.name) return false
        if (outputUri != other.outputUri) return false
        if (startedAt != other.startedAt) return false
        if (status != other.status) return false
        if (totalRecordCount != other.totalRecordCount) return false

        return true
    }

    public inline fun copy(block: BatchPrediction.Builder.() -> kotlin.Unit = {}): BatchPrediction = Builder(this).apply(block).build()

    /**
     * All properties start as null and may be reassigned any number of times before `build()`. The
     * last assignment wins.
     */
    @SdkDsl
    public class Builder {
        /**
         * The ID of the `DataSource` that was used to create the `BatchPrediction`.
         */
        public var batchPredictionDataSourceId: kotlin.String? = null

        /**
         * The ID assigned to the `BatchPrediction` at creation.
         */
        public var batchPredictionId: kotlin.String? = null

        /**
         * The approximate CPU time in milliseconds that Amazon Machine Learning spent processing the `BatchPrediction`,
         * normalized and scaled on computation resources.
         *
         * `ComputeTime` is only available if the `BatchPrediction` is in the `COMPLETED` state.
         */
        public var computeTime: kotlin.Long? = null

        /**
         * The time that the `BatchPrediction` was created. The time is expressed in epoch time.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The AWS user account that invoked the `BatchPrediction`. The account type can be either an AWS root account or an
         * AWS Identity and Access Management (IAM) user account.
         */
        public var createdByIamUser: kotlin.String? = null

        /**
         * The epoch time when Amazon Machine Learning marked the `BatchPrediction` as
         * `COMPLETED` or `FAILED`. `FinishedAt` is only available when
         * the `BatchPrediction` is in the `COMPLETED` or `FAILED` state.
         */
        public var finishedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The location of the data file or directory in Amazon Simple Storage Service (Amazon S3).
         */
        public var inputDataLocationS3: kotlin.String? = null

        /**
         * The number of invalid records that Amazon Machine Learning saw while processing the `BatchPrediction`.
         */
        public var invalidRecordCount: kotlin.Long? = null

        /**
         * The time of the most recent edit to `BatchPrediction`. The time is expressed in epoch time.
         */
        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * A description of the most recent details about processing the batch prediction request.
         */
        public var message: kotlin.String? = null

        /**
         * The ID of the `MLModel` that generated predictions for the `BatchPrediction` request.
         */
        public var mlModelId: kotlin.String? = null

        /**
         * A user-supplied name or description of the `BatchPrediction`.
         */
        public var name: kotlin.String? = null

        /**
         * The location of an Amazon S3 bucket or directory to receive the operation results. The following substrings are not
         * allowed in the `s3 key` portion of the `outputURI` field:
         * ':', '//', '/./', '/../'.
         */
        public var outputUri: kotlin.String? = null

        /**
         * The epoch time when Amazon Machine Learning marked the `BatchPrediction` as `STARTED`.
         * `StartedAt` isn't available if the `BatchPrediction` is in the
         * `PENDING` state.
         */
        public var startedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The status of the `BatchPrediction`. This element can have one of the following values:
         *
         * * `PENDING` - Amazon Machine Learning (Amazon ML) submitted a request to generate predictions for a batch of
         * observations.
         * * `INPROGRESS` - The process is underway.
         * * `FAILED` - The request to perform a batch prediction didn't run to completion. It isn't usable.
         * * `COMPLETED` - The batch prediction process completed successfully.
         * * `DELETED` - The `BatchPrediction` is marked as deleted. It isn't usable.
         */
        public var status: EntityStatus? = null

        /**
         * The number of total records that Amazon Machine Learning saw while processing the `BatchPrediction`.
         */
        public var totalRecordCount: kotlin.Long? = null

        // Internal, so code outside the module creates builders only through `invoke` or `copy`.
        // `@PublishedApi` lets the inline `copy` call it.
        @PublishedApi
        internal constructor()

        // Every property must be listed here. A field left out would silently come back as null
        // from `copy()` and make the copy unequal to its source.
        @PublishedApi
        internal constructor(x: BatchPrediction) : this() {
            this.batchPredictionDataSourceId = x.batchPredictionDataSourceId
            this.batchPredictionId = x.batchPredictionId
            this.computeTime = x.computeTime
            this.createdAt = x.createdAt
            this.createdByIamUser = x.createdByIamUser
            this.finishedAt = x.finishedAt
            this.inputDataLocationS3 = x.inputDataLocationS3
            this.invalidRecordCount = x.invalidRecordCount
            this.lastUpdatedAt = x.lastUpdatedAt
            this.message = x.message
            this.mlModelId = x.mlModelId
            this.name = x.name
            this.outputUri = x.outputUri
            this.startedAt = x.startedAt
            this.status = x.status
            this.totalRecordCount = x.totalRecordCount
        }

        // Reads the current builder values into the read-only properties. Later changes to this
        // builder do not reassign them on an object that was already built.
        @PublishedApi
        internal fun build(): BatchPrediction = BatchPrediction(this)

        // Returns the same builder with every field as it stands, nulls included. No field is
        // filled in or altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
