/*
 * Holds one data source record as an immutable value built through a mutable Builder. The
 * companion's invoke runs a configuration block on a fresh Builder and then calls build, while
 * copy seeds a Builder from an existing instance so that only the fields the block touches change.
 * Equality, hashing and toString each cover the same eighteen properties, so two records are equal
 * exactly when every property matches. Nested RDS and Redshift metadata can be assigned directly,
 * or created from their own blocks through builder functions that use the companion references
 * held at file level.
 */
package aws.sdk.kotlin.services.machinelearning.model

/**
 * These are initialized when the DataSourceKt facade class loads.
 */
private val awsSdkKotlinServicesMachinelearningModelRdsMetadataDslBuilderRef = RdsMetadata.Companion

/**
 * Holds the RedshiftMetadata companion so that the Builder's redshiftMetadata(block) can call its
 * invoke operator; like the RDS reference above, it is a private val that never changes.
 */
private val awsSdkKotlinServicesMachinelearningModelRedshiftMetadataDslBuilderRef = RedshiftMetadata.Companion

/**
 * Describes a `DataSource`, as listed by `DescribeDataSources`.
 */
public class DataSource private constructor(builder: Builder) {
    /**
     * The one non-nullable property: a record built without setting it reads false, so "not set"
     * and "false" cannot be told apart here, unlike the nullable fields where null marks absence.
     */
    public val computeStatistics: Boolean = builder.computeStatistics

    public val computeTime: Long? = builder.computeTime

    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    public val createdByIamUser: String? = builder.createdByIamUser

    public val dataLocationS3: String? = builder.dataLocationS3

    public val dataRearrangement: String? = builder.dataRearrangement

    public val dataSizeInBytes: Long? = builder.dataSizeInBytes

    public val dataSourceId: String? = builder.dataSourceId

    public val finishedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.finishedAt

    public val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedAt

    public val message: String? = builder.message

    public val name: String? = builder.name

    public val numberOfFiles: Long? = builder.numberOfFiles

    public val rdsMetadata: RdsMetadata? = builder.rdsMetadata

    public val redshiftMetadata: RedshiftMetadata? = builder.redshiftMetadata

    public val roleArn: String? = builder.roleArn

    public val startedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.startedAt

    /**
     * Its type allows EntityStatus.SdkUnknown, so a when over status must handle that case as well
     * as the named statuses.
     */
    public val status: EntityStatus? = builder.status

    override fun toString(): String = buildString {
        append("DataSource(")
        append("computeStatistics=$computeStatistics,")
        append("computeTime=$computeTime,")
        append("createdAt=$createdAt,")
        append("createdByIamUser=$createdByIamUser,")
        append("dataLocationS3=$dataLocationS3,")
        append("dataRearrangement=$dataRearrangement,")
        append("dataSizeInBytes=$dataSizeInBytes,")
        append("dataSourceId=$dataSourceId,")
        append("finishedAt=$finishedAt,")
        append("lastUpdatedAt=$lastUpdatedAt,")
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
     * Starts from computeStatistics and folds in each later property with the usual multiply-by-31
     * step, counting a null as 0. The property list must stay in step with equals so that equal
     * records hash alike.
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
        result = 31 * result + (finishedAt?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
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

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class; other is then smart-cast below so the properties can
        // be compared one by one.
        if (other == null || this::class != other::class) return false

        other as DataSource

        if (computeStatistics != other.computeStatistics) return false
        if (computeTime != other.computeTime) return false
        if (createdAt != other.createdAt) return false
        if (createdByIamUser != other.createdByIamUser) return false
        if (dataLocationS3 != other.dataLocationS3) return false
        if (dataRearrangement != other.dataRearrangement) return false
        if (dataSizeInBytes != other.dataSizeInBytes) return false
        if (dataSourceId != other.dataSourceId) return false
        if (finishedAt != other.finishedAt) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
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
     * Starts from a Builder holding this record's values, applies the block, and builds a new
     * record, leaving this one untouched. Nested metadata objects are carried over by reference,
     * not rebuilt. E.g. ds.copy { name = "renamed" } differs from ds only in name.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DataSource = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        // Defaults to false, and build passes that straight through when the caller never sets it.
        public var computeStatistics: Boolean = false

        public var computeTime: Long? = null

        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var createdByIamUser: String? = null

        public var dataLocationS3: String? = null

        public var dataRearrangement: String? = null

        public var dataSizeInBytes: Long? = null

        public var dataSourceId: String? = null

        public var finishedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var message: String? = null

        public var name: String? = null

        public var numberOfFiles: Long? = null

        public var rdsMetadata: RdsMetadata? = null

        public var redshiftMetadata: RedshiftMetadata? = null

        public var roleArn: String? = null

        public var startedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var status: EntityStatus? = null

        // Internal, but marked PublishedApi because the public inline invoke and copy are expanded
        // at call sites outside this module and must be able to reach it.
        @PublishedApi
        internal constructor()

        // Copies every property of an existing record one to one; copy relies on this so that
        // fields the block does not set keep their old values.
        @PublishedApi
        internal constructor(x: DataSource) : this() {
            this.computeStatistics = x.computeStatistics
            this.computeTime = x.computeTime
            this.createdAt = x.createdAt
            this.createdByIamUser = x.createdByIamUser
            this.dataLocationS3 = x.dataLocationS3
            this.dataRearrangement = x.dataRearrangement
            this.dataSizeInBytes = x.dataSizeInBytes
            this.dataSourceId = x.dataSourceId
            this.finishedAt = x.finishedAt
            this.lastUpdatedAt = x.lastUpdatedAt
            this.message = x.message
            this.name = x.name
            this.numberOfFiles = x.numberOfFiles
            this.rdsMetadata = x.rdsMetadata
            this.redshiftMetadata = x.redshiftMetadata
            this.roleArn = x.roleArn
            this.startedAt = x.startedAt
            this.status = x.status
        }

        // Performs no checks, so every property except computeStatistics may still be null.
        @PublishedApi
        internal fun build(): DataSource = DataSource(this)

        // Replaces any RDS metadata set earlier with one built from the block; the last call or
        // assignment wins.
        public fun rdsMetadata(block: RdsMetadata.Builder.() -> Unit) {
            this.rdsMetadata = awsSdkKotlinServicesMachinelearningModelRdsMetadataDslBuilderRef.invoke(block)
        }

        public fun redshiftMetadata(block: RedshiftMetadata.Builder.() -> Unit) {
            this.redshiftMetadata = awsSdkKotlinServicesMachinelearningModelRedshiftMetadataDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged; no field is adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Entry point for building: DataSource { dataSourceId = "ds-1"; computeStatistics = true }
         * leaves every other property null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DataSource = Builder().apply(block).build()
    }
}
