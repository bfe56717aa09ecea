/*
 * Wraps the single identifier used to fetch one batch prediction. It is built through the
 * companion's invoke block, and equality, hashing and printing all use that one field.
 */
package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for the `GetBatchPrediction` operation.
 */
public class GetBatchPredictionRequest private constructor(builder: Builder) {
    /**
     * Nullable and unchecked: a request built from an empty block holds null here.
     */
    public val batchPredictionId: String? = builder.batchPredictionId

    override fun toString(): String = buildString {
        append("GetBatchPredictionRequest(")
        append("batchPredictionId=$batchPredictionId")
        append(")")
    }

    override fun hashCode(): Int {
        // Equals the id's hash, or 0 when the id is null, so it agrees with equals on this one
        // field.
        var result = batchPredictionId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetBatchPredictionRequest

        if (batchPredictionId != other.batchPredictionId) return false

        return true
    }

    /**
     * E.g. req.copy { batchPredictionId = "bp-2" } gives a new request for another id and leaves
     * req unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetBatchPredictionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var batchPredictionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetBatchPredictionRequest) : this() {
            this.batchPredictionId = x.batchPredictionId
        }

        @PublishedApi
        internal fun build(): GetBatchPredictionRequest = GetBatchPredictionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetBatchPredictionRequest = Builder().apply(block).build()
    }
}
