/*
 * Holds an RDS instance identifier and database name as an immutable value in which both fields
 * are required. The Builder collects them as nullable strings. build runs the private constructor,
 * which checks each field with requireNotNull and throws IllegalArgumentException carrying the
 * shown message if either is still null. Equality, hashing and the text form use both fields.
 */
package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Identifies an Amazon RDS database instance and database.
 */
public class RdsDatabase private constructor(builder: Builder) {
    /**
     * Checked before instanceIdentifier, so when both are null the error names databaseName.
     */
    public val databaseName: String = requireNotNull(builder.databaseName) { "A non-null value must be provided for databaseName" }

    public val instanceIdentifier: String = requireNotNull(builder.instanceIdentifier) { "A non-null value must be provided for instanceIdentifier" }

    override fun toString(): String = buildString {
        append("RdsDatabase(")
        append("databaseName=$databaseName,")
        append("instanceIdentifier=$instanceIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        // No null fallback is needed because both fields are non-null once construction succeeds.
        var result = databaseName.hashCode()
        result = 31 * result + instanceIdentifier.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RdsDatabase

        if (databaseName != other.databaseName) return false
        if (instanceIdentifier != other.instanceIdentifier) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RdsDatabase = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var databaseName: String? = null

        public var instanceIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RdsDatabase) : this() {
            this.databaseName = x.databaseName
            this.instanceIdentifier = x.instanceIdentifier
        }

        @PublishedApi
        internal fun build(): RdsDatabase = RdsDatabase(this)

        internal fun correctErrors(): Builder {
            // Replaces each null with an empty string, so a later build passes both requireNotNull
            // checks instead of throwing.
            if (databaseName == null) databaseName = ""
            if (instanceIdentifier == null) instanceIdentifier = ""
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RdsDatabase = Builder().apply(block).build()
    }
}
