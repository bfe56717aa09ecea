/*
 * Holds a Redshift cluster identifier and database name as an immutable value in which both fields
 * are required. The Builder gathers them as nullable strings, and build invokes the private
 * constructor. That constructor runs requireNotNull on each field, so a missing one throws
 * IllegalArgumentException with the shown message. Equality, hashing and the text form all cover
 * both fields.
 */
package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Identifies an Amazon Redshift cluster and database.
 */
public class RedshiftDatabase private constructor(builder: Builder) {
    /**
     * Checked first, so a builder with both fields null fails with the clusterIdentifier message.
     */
    public val clusterIdentifier: String = requireNotNull(builder.clusterIdentifier) { "A non-null value must be provided for clusterIdentifier" }

    public val databaseName: String = requireNotNull(builder.databaseName) { "A non-null value must be provided for databaseName" }

    override fun toString(): String = buildString {
        append("RedshiftDatabase(")
        append("clusterIdentifier=$clusterIdentifier,")
        append("databaseName=$databaseName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clusterIdentifier.hashCode()
        result = 31 * result + databaseName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RedshiftDatabase

        // Both fields are plain strings compared by contents, and the first mismatch ends the
        // check.
        if (clusterIdentifier != other.clusterIdentifier) return false
        if (databaseName != other.databaseName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RedshiftDatabase = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterIdentifier: String? = null

        public var databaseName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RedshiftDatabase) : this() {
            this.clusterIdentifier = x.clusterIdentifier
            this.databaseName = x.databaseName
        }

        @PublishedApi
        internal fun build(): RedshiftDatabase = RedshiftDatabase(this)

        internal fun correctErrors(): Builder {
            // Turns each missing field into an empty string so that build can no longer fail the
            // requireNotNull checks.
            if (clusterIdentifier == null) clusterIdentifier = ""
            if (databaseName == null) databaseName = ""
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RedshiftDatabase = Builder().apply(block).build()
    }
}
