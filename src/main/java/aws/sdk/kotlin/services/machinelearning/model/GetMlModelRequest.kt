/*
 * Holds the model id and verbose flag of a model lookup as an immutable value. Instances come only
 * from the Builder: the companion invoke and copy run a caller block on a Builder, then build
 * hands it to the private constructor. toString, hashCode and equals each cover both fields in the
 * same order.
 */
package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for the `GetMLModel` operation.
 */
public class GetMlModelRequest private constructor(builder: Builder) {
    public val mlModelId: String? = builder.mlModelId

    public val verbose: Boolean = builder.verbose

    override fun toString(): String = buildString {
        append("GetMlModelRequest(")
        append("mlModelId=$mlModelId,")
        append("verbose=$verbose")
        append(")")
    }

    override fun hashCode(): Int {
        var result = mlModelId?.hashCode() ?: 0
        result = 31 * result + verbose.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetMlModelRequest

        if (mlModelId != other.mlModelId) return false
        if (verbose != other.verbose) return false

        return true
    }

    /**
     * Starts a Builder preloaded with both fields, lets the block overwrite any of them, and
     * builds a new request, leaving the receiver unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetMlModelRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var mlModelId: String? = null

        public var verbose: Boolean = false

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetMlModelRequest) : this() {
            this.mlModelId = x.mlModelId
            this.verbose = x.verbose
        }

        @PublishedApi
        internal fun build(): GetMlModelRequest = GetMlModelRequest(this)

        // Returns the builder unchanged, with no field filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetMlModelRequest = Builder().apply(block).build()
    }
}
