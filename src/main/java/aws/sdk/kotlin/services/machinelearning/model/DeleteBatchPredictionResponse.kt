/*
 * Carries the batch prediction ID that a delete operation reports back, held as an immutable
 * object that only the nested Builder can create. The private constructor copies the Builder's
 * field once, so later changes to that Builder do not reach a built response. toString, hashCode
 * and equals each look at that one nullable field.
 */
package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the output of a DeleteBatchPrediction operation.
 *
 * @param batchPredictionId   A user-supplied ID that uniquely identifies the `BatchPrediction`.
 */
public class DeleteBatchPredictionResponse private constructor(builder: Builder) {
    public val batchPredictionId: kotlin.String? = builder.batchPredictionId

    override fun toString(): kotlin.String = buildString {
        append("DeleteBatchPredictionResponse(")
        append("batchPredictionId=$batchPredictionId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = batchPredictionId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Checking the exact runtime class first keeps the cast below from failing on objects of
        // other types.
        if (other == null || this::class != other::class) return false

        other as DeleteBatchPredictionResponse

        if (batchPredictionId != other.batchPredictionId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteBatchPredictionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var batchPredictionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteBatchPredictionResponse) : this() {
            this.batchPredictionId = x.batchPredictionId
        }

        @PublishedApi
        internal fun build(): DeleteBatchPredictionResponse = DeleteBatchPredictionResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        /**
         * For example, DeleteBatchPredictionResponse { batchPredictionId = "x" } runs the block on
         * a fresh Builder, then build returns a response whose ID is "x"; an empty block yields a
         * null ID.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteBatchPredictionResponse = Builder().apply(block).build()
    }
}
