/*
 * Groups the Redshift settings of a data source: a user name, a nested RedshiftDatabase and a
 * SELECT query, all optional. Values come from the Builder through the companion invoke or copy.
 * build hands the builder to the private constructor, which stores the three fields without
 * checks, so an empty builder gives all nulls.
 */
package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Amazon Redshift details of a `DataSource`.
 */
public class RedshiftMetadata private constructor(builder: Builder) {
    public val databaseUserName: String? = builder.databaseUserName

    /**
     * A built RedshiftDatabase always has both of its strings, so only this reference itself can
     * be null.
     */
    public val redshiftDatabase: RedshiftDatabase? = builder.redshiftDatabase

    public val selectSqlQuery: String? = builder.selectSqlQuery

    override fun toString(): String = buildString {
        append("RedshiftMetadata(")
        append("databaseUserName=$databaseUserName,")
        append("redshiftDatabase=$redshiftDatabase,")
        append("selectSqlQuery=$selectSqlQuery")
        append(")")
    }

    override fun hashCode(): Int {
        var result = databaseUserName?.hashCode() ?: 0
        // Uses RedshiftDatabase.hashCode, which combines cluster and database name, so equal
        // nested values give equal hashes.
        result = 31 * result + (redshiftDatabase?.hashCode() ?: 0)
        result = 31 * result + (selectSqlQuery?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RedshiftMetadata

        if (databaseUserName != other.databaseUserName) return false
        if (redshiftDatabase != other.redshiftDatabase) return false
        if (selectSqlQuery != other.selectSqlQuery) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RedshiftMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var databaseUserName: String? = null

        public var redshiftDatabase: RedshiftDatabase? = null

        public var selectSqlQuery: String? = null

        @PublishedApi
        internal constructor()

        // Copies the three references; the nested RedshiftDatabase is shared with x, not rebuilt.
        @PublishedApi
        internal constructor(x: RedshiftMetadata) : this() {
            this.databaseUserName = x.databaseUserName
            this.redshiftDatabase = x.redshiftDatabase
            this.selectSqlQuery = x.selectSqlQuery
        }

        @PublishedApi
        internal fun build(): RedshiftMetadata = RedshiftMetadata(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RedshiftMetadata = Builder().apply(block).build()
    }
}
