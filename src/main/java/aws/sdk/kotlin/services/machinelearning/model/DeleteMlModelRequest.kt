/*
 * Models the input for deleting one machine learning model, identified by mlModelId. The Builder
 * is the only mutable stage: a block sets mlModelId, build freezes it into the request, and the
 * request exposes it read-only. copy rebuilds through a builder primed with the current ID,
 * leaving the original unchanged.
 */
package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteMlModelRequest private constructor(builder: Builder) {
    /**
     * The ID of the `MLModel` to delete.
     */
    public val mlModelId: String? = builder.mlModelId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteMlModelRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteMlModelRequest(")
        append("mlModelId=$mlModelId")
        append(")")
    }

    override fun hashCode(): Int = mlModelId.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteMlModelRequest

        if (mlModelId != other.mlModelId) return false

        return true
    }

    /**
     * Calling copy with no block yields a new instance with the same mlModelId, equal to this one,
     * since the default block does nothing.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteMlModelRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID of the `MLModel` to delete.
         */
        public var mlModelId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteMlModelRequest) : this() {
            this.mlModelId = x.mlModelId
        }

        @PublishedApi
        internal fun build(): DeleteMlModelRequest = DeleteMlModelRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
