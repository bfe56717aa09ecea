/*
 * Groups the RDS settings of a data source: a pipeline id, a nested RdsDatabase, a user name, two
 * role strings and a SQL query, all optional. Values are made through the Builder via the
 * companion invoke or copy, and build passes the builder to the private constructor, which only
 * reads the fields. Unlike the nested RdsDatabase, nothing here is checked, so an empty builder
 * produces a value with every field null.
 */
package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Amazon RDS details of a `DataSource`.
 */
public class RdsMetadata private constructor(builder: Builder) {
    public val dataPipelineId: String? = builder.dataPipelineId

    /**
     * Must already be a built RdsDatabase, so both of its own fields are non-null, even though
     * this reference itself may be null.
     */
    public val database: RdsDatabase? = builder.database

    public val databaseUserName: String? = builder.databaseUserName

    public val resourceRole: String? = builder.resourceRole

    public val selectSqlQuery: String? = builder.selectSqlQuery

    public val serviceRole: String? = builder.serviceRole

    override fun toString(): String = buildString {
        append("RdsMetadata(")
        append("dataPipelineId=$dataPipelineId,")
        append("database=$database,")
        append("databaseUserName=$databaseUserName,")
        append("resourceRole=$resourceRole,")
        append("selectSqlQuery=$selectSqlQuery,")
        append("serviceRole=$serviceRole")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dataPipelineId?.hashCode() ?: 0
        // Delegates to RdsDatabase.hashCode for the nested value, so two metadata values holding
        // equal but distinct database objects hash alike.
        result = 31 * result + (database?.hashCode() ?: 0)
        result = 31 * result + (databaseUserName?.hashCode() ?: 0)
        result = 31 * result + (resourceRole?.hashCode() ?: 0)
        result = 31 * result + (selectSqlQuery?.hashCode() ?: 0)
        result = 31 * result + (serviceRole?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RdsMetadata

        if (dataPipelineId != other.dataPipelineId) return false
        // Compares the nested database by its equals, not by reference.
        if (database != other.database) return false
        if (databaseUserName != other.databaseUserName) return false
        if (resourceRole != other.resourceRole) return false
        if (selectSqlQuery != other.selectSqlQuery) return false
        if (serviceRole != other.serviceRole) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RdsMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataPipelineId: String? = null

        public var database: RdsDatabase? = null

        public var databaseUserName: String? = null

        public var resourceRole: String? = null

        public var selectSqlQuery: String? = null

        public var serviceRole: String? = null

        @PublishedApi
        internal constructor()

        // Copies the references as they are, so a copy shares the same RdsDatabase instance, whose
        // fields are all vals.
        @PublishedApi
        internal constructor(x: RdsMetadata) : this() {
            this.dataPipelineId = x.dataPipelineId
            this.database = x.database
            this.databaseUserName = x.databaseUserName
            this.resourceRole = x.resourceRole
            this.selectSqlQuery = x.selectSqlQuery
            this.serviceRole = x.serviceRole
        }

        @PublishedApi
        internal fun build(): RdsMetadata = RdsMetadata(this)

        // Leaves every field as it was set; nothing here is given a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RdsMetadata = Builder().apply(block).build()
    }
}
