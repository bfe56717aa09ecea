/*
 * Holds the single optional batch prediction ID sent with a delete request, as an immutable object
 * built only through the nested Builder. Callers fill a Builder inside a lambda passed to the
 * companion invoke or to copy, and build hands that Builder to the private constructor, which
 * reads its field once. Equality, hash and text form all depend on that one field.
 */
package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for the `DeleteBatchPrediction` operation, which deletes a `BatchPrediction`.
 *
 * @param batchPredictionId   A user-supplied ID that uniquely identifies the `BatchPrediction`.
 */
public class DeleteBatchPredictionRequest private constructor(builder: Builder) {
    public val batchPredictionId: kotlin.String? = builder.batchPredictionId

    override fun toString(): kotlin.String = buildString {
        append("DeleteBatchPredictionRequest(")
        append("batchPredictionId=$batchPredictionId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null ID hashes to 0, so two requests with no ID are equal and share a hash.
        var result = batchPredictionId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteBatchPredictionRequest

        if (batchPredictionId != other.batchPredictionId) return false

        return true
    }

    /**
     * Starts from a Builder seeded with this object's ID, so the block changes only what it sets
     * and this instance stays as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteBatchPredictionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var batchPredictionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteBatchPredictionRequest) : this() {
            this.batchPredictionId = x.batchPredictionId
        }

        @PublishedApi
        internal fun build(): DeleteBatchPredictionRequest = DeleteBatchPredictionRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteBatchPredictionRequest = Builder().apply(block).build()
    }
}
