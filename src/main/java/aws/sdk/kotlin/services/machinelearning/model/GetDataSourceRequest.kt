/*
 * Holds the two inputs of a data-source lookup as an immutable value that can only be filled
 * through its nested Builder. The companion invoke and copy both run a caller block on a Builder
 * and then call build, which passes the builder to the private constructor. Equality, hashing and
 * the text form all use the same two fields.
 */
package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for the `GetDataSource` operation.
 */
public class GetDataSourceRequest private constructor(builder: Builder) {
    public val dataSourceId: String? = builder.dataSourceId

    /**
     * Defaults to false when the block never sets it, so unlike dataSourceId it is never null.
     */
    public val verbose: Boolean = builder.verbose

    override fun toString(): String = buildString {
        append("GetDataSourceRequest(")
        append("dataSourceId=$dataSourceId,")
        append("verbose=$verbose")
        append(")")
    }

    override fun hashCode(): Int {
        // A null id hashes as 0, so with id null and verbose true the result is 31*0 + 1231 =
        // 1231; Int overflow in later steps simply wraps.
        var result = dataSourceId?.hashCode() ?: 0
        result = 31 * result + verbose.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDataSourceRequest

        if (dataSourceId != other.dataSourceId) return false
        if (verbose != other.verbose) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetDataSourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataSourceId: String? = null

        public var verbose: Boolean = false

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetDataSourceRequest) : this() {
            this.dataSourceId = x.dataSourceId
            this.verbose = x.verbose
        }

        @PublishedApi
        internal fun build(): GetDataSourceRequest = GetDataSourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetDataSourceRequest = Builder().apply(block).build()
    }
}
