package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.PublishedApi

/**
 * Represents the output of a GetDataSource operation.
 *
 * The content consists of the detailed metadata and the current status of the `DataSource`.
 */
public class GetDataSourceResponse private constructor(builder: Builder) {
    /**
     * <p> The parameter is `true` if statistics need to be generated from the observation data. </p>
     */
    public val computeStatistics: Boolean = builder.computeStatistics

    /**
     * <p> The approximate CPU time in milliseconds that Amazon Machine Learning spent processing the `DataSource`, normalized and scaled on computation resources. <code>computeTime</code> is only available if the `DataSource` is in the <code>COMPLETED</code> state and the `ComputeStatistics` is set to true. </p>
     */
    public val computeTime: Long? = builder.computeTime

    /**
     * <p> The time that the `DataSource` was created. The time is expressed in epoch time. </p>
     */
    public val createdAt: Instant? = builder.createdAt

    /**
     * <p> The AWS user account from which the `DataSource` was created. The account type can be either an AWS root account or an AWS Identity and Access Management (IAM) user account. </p>
     */
    public val createdByIamUser: String? = builder.createdByIamUser

    /**
     * <p> The location of the data file or directory in Amazon Simple Storage Service (Amazon S3). </p>
     */
    public val dataLocationS3: String? = builder.dataLocationS3

    /**
     * <p> A JSON string that represents the splitting and rearrangement requirement used when this `DataSource` was created. </p>
     */
    public val dataRearrangement: String? = builder.dataRearrangement

    /**
     * <p> The total size of observations in the data files, in bytes. </p>
     */
    public val dataSizeInBytes: Long? = builder.dataSizeInBytes

    /**
     * <p> The ID assigned to the `DataSource` at creation. </p>
     */
    public val dataSourceId: String? = builder.dataSourceId

    /**
     * <p> The schema used by all of the data files referenced by the `DataSource`. </p>
     */
    public val dataSourceSchema: String? = builder.dataSourceSchema

    /**
     * <p> The epoch time when Amazon Machine Learning marked the <code>DataSource</code> as `FAILED`. `FinishedAt` is only available when the `DataSource` is in the `FAILED` state. </p>
     */
    public val finishedAt: Instant? = builder.finishedAt

    /**
     * <p> The time of the most recent edit to the `DataSource`. The time is expressed in epoch time. </p>
     */
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt

    /**
     * <p> A link to the file that contains logs of the <code>CreateDataSourceFromRDS</code> operation. </p>
     */
    public val logUri: String? = builder.logUri

    /**
     * <p> A description of the most recent details about creating the <code>DataSource</code>. </p>
     */
    public val message: String? = builder.message

    /**
     * <p>
     * A user-supplied name or description of the `DataSource`.
     *
     * </p>
     */
    public val name: String? = builder.name

    /**
     * <p> The number of data files referenced by the <code>DataSource</code>. </p>
     */
    public val numberOfFiles: Long? = builder.numberOfFiles

    /**
     * <p> The Amazon RDS details of this <code>DataSource</code>. </p>
     * <note>
     *  <p>
     *  This parameter is provided as part of the verbose format.
     *  </p>
     * </note>
     */
    public val rdsMetadata: RdsMetadata? = builder.rdsMetadata

    /**
     * <p> The Amazon Redshift details of this <code>DataSource</code>. </p>
     * <note>
     *  <p>
     *  Note that this parameter is provided as part of the verbose format.
     *  </p>
     * </note>
     */
    public val redshiftMetadata: RedshiftMetadata? = builder.redshiftMetadata

    /**
     * <p>
     * The Amazon Resource Name (ARN) of an AWS IAM Role, such as the following: arn:aws:iam::account:role/rolename.
     *
     * </p>
     */
    public val roleArn: String? = builder.roleArn

    /**
     * <p> The epoch time when Amazon Machine Learning marked the <code>DataSource</code> as <code>INPROGRESS</code>. <code>StartedAt</code> isn't available if the <code>DataSource</code> is in the <code>PENDING</code> state. </p>
     */
    public val startedAt: Instant? = builder.startedAt

    /**
     * <p> The current status of the <code>DataSource</code>. This element can have one of the following values: <ul> <li><code>PENDING</code> - Amazon Machine Learning (Amazon ML) submitted a request to create a <code>DataSource</code>.</li> <li><code>INPROGRESS</code> - The creation process is underway.</li> <li><code>FAILED</code> - The request to create a <code>DataSource</code> did not run to completion. It is not usable.</li> <li><code>COMPLETED</code> - The creation process completed successfully.</li> <li><code>DELETED</code> - The <code>DataSource</code> is marked as deleted. It is not usable.</li> </ul> </p>
     */
    public val status: EntityStatus? = builder.status

    /**
     * Lists every property in declaration order, and null values print as "null". Only the last
     * entry has no trailing comma, so a property added at the end needs a comma on the entry
     * before it.
     */
    override fun toString(): String = buildString {
        append("GetDataSourceResponse(")
        append("computeStatistics=$computeStatistics,")
        append("computeTime=$computeTime,")
        append("createdAt=$createdAt,")
        append("createdByIamUser=$createdByIamUser,")
        append("dataLocationS3=$dataLocationS3,")
        append("dataRearrangement=$dataRearrangement,")
        append("dataSizeInBytes=$dataSizeInBytes,")
        append("dataSourceId=$dataSourceId,")
        append("dataSourceSchema=$dataSourceSchema,")
        append("finishedAt=$finishedAt,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("logUri=$logUri,")
        append("message=$message,")
        append("name=$name,")
        append("numberOfFiles=$numberOfFiles,")
        append("rdsMetadata=$rdsMetadata,")
        append("redshiftMetadata=$redshiftMetadata,")
        append("roleArn=$roleArn,")
        append("startedAt=$startedAt,")
        append("status=$status")
        append(")")
    }

    /**
     * Uses the same fields as equals(), so equal responses always hash alike. A null field adds 0.
     * With computeStatistics false (1237 on the JVM) and computeTime null, the first two steps
     * give 31 * 1237 + 0 = 38347. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = computeStatistics.hashCode()
        result = 31 * result + (computeTime?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (createdByIamUser?.hashCode() ?: 0)
        result = 31 * result + (dataLocationS3?.hashCode() ?: 0)
        result = 31 * result + (dataRearrangement?.hashCode() ?: 0)
        result = 31 * result + (dataSizeInBytes?.hashCode() ?: 0)
        result = 31 * result + (dataSourceId?.hashCode() ?: 0)
        result = 31 * result + (dataSourceSchema?.hashCode() ?: 0)
        result = 31 * result + (finishedAt?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (logUri?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (numberOfFiles?.hashCode() ?: 0)
        result = 31 * result + (rdsMetadata?.hashCode() ?: 0)
        result = 31 * result + (redshiftMetadata?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every property with ==, so the nested RdsMetadata, RedshiftMetadata and Instant
     * values are compared through their own equals(). A property added here must also be added to
     * hashCode() to keep the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class is checked, so only another GetDataSourceResponse can be equal.
        if (other == null || this::class != other::class) return false

        // The class check above guarantees this cast succeeds.
        other as GetDataSourceResponse

        if (computeStatistics != other.computeStatistics) return false
        if (computeTime != other.computeTime) return false
        if (createdAt != other.createdAt) return false
        if (createdByIamUser != other.createdByIamUser) return false
        if (dataLocationS3 != other.dataLocationS3) return false
        if (dataRearrangement != other.dataRearrangement) return false
        if (dataSizeInBytes != other.dataSizeInBytes) return false
        if (dataSourceId != other.dataSourceId) return false
        if (dataSourceSchema != other.dataSourceSchema) return false
        if (finishedAt != other.finishedAt) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (logUri != other.logUri) return false
        if (message != other.message) return false
        if (name != other.name) return false
        if (numberOfFiles != other.numberOfFiles) return false
        if (rdsMetadata != other.rdsMetadata) return false
        if (redshiftMetadata != other.redshiftMetadata) return false
        if (roleArn != other.roleArn) return false
        if (startedAt != other.startedAt) return false
        if (status != other.status) return false

        return true
    }

    /**
     * The builder starts from this instance's values and then applies the block, so only the
     * fields the block sets change. Nested metadata objects are assigned by reference, not
     * rebuilt.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetDataSourceResponse = Builder(this).apply(block).build()

    public companion object {
        // Starts from an empty builder. Fields the block never sets stay null, and
        // computeStatistics stays false.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetDataSourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * This defaults to false rather than null, so an unset value and an explicit false build
         * equal responses with equal hash codes.
         */
        public var computeStatistics: Boolean = false

        public var computeTime: Long? = null

        public var createdAt: Instant? = null

        public var createdByIamUser: String? = null

        public var dataLocationS3: String? = null

        public var dataRearrangement: String? = null

        public var dataSizeInBytes: Long? = null

        public var dataSourceId: String? = null

        public var dataSourceSchema: String? = null

        public var finishedAt: Instant? = null

        public var lastUpdatedAt: Instant? = null

        public var logUri: String? = null

        public var message: String? = null

        public var name: String? = null

        public var numberOfFiles: Long? = null

        public var rdsMetadata: RdsMetadata? = null

        public var redshiftMetadata: RedshiftMetadata? = null

        public var roleArn: String? = null

        public var startedAt: Instant? = null

        public var status: EntityStatus? = null

        /**
         * Backs copy(). Each property has to be carried over here, or copy() silently resets it to
         * the builder default.
         */
        @PublishedApi
        internal constructor(x: GetDataSourceResponse) : this() {
            this.computeStatistics = x.computeStatistics
            this.computeTime = x.computeTime
            this.createdAt = x.createdAt
            this.createdByIamUser = x.createdByIamUser
            this.dataLocationS3 = x.dataLocationS3
            this.dataRearrangement = x.dataRearrangement
            this.dataSizeInBytes = x.dataSizeInBytes
            this.dataSourceId = x.dataSourceId
            this.dataSourceSchema = x.dataSourceSchema
            this.finishedAt = x.finishedAt
            this.lastUpdatedAt = x.lastUpdatedAt
            this.logUri = x.logUri
            this.message = x.message
            this.name = x.name
            this.numberOfFiles = x.numberOfFiles
            this.rdsMetadata = x.rdsMetadata
            this.redshiftMetadata = x.redshiftMetadata
            this.roleArn = x.roleArn
            this.startedAt = x.startedAt
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): GetDataSourceResponse = GetDataSourceResponse(this)

        /**
         * Construct an instance of [RdsMetadata] using a DSL builder.
         */
        public fun rdsMetadata(block: RdsMetadata.Builder.() -> Unit) {
            // Builds from a fresh RdsMetadata builder and replaces any value set earlier. Nothing
            // from the current rdsMetadata is kept.
            this.rdsMetadata = RdsMetadata.invoke(block)
        }

        /**
         * Construct an instance of [RedshiftMetadata] using a DSL builder.
         */
        public fun redshiftMetadata(block: RedshiftMetadata.Builder.() -> Unit) {
            // Builds from a fresh RedshiftMetadata builder and replaces any value set earlier.
            // Nothing from the current redshiftMetadata is kept.
            this.redshiftMetadata = RedshiftMetadata.invoke(block)
        }

        /**
         * Every field is nullable or has a default, so there is nothing to fill in and the builder
         * is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
