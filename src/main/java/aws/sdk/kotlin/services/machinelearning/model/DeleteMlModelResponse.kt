/*
 * Represents the result of deleting a model, carrying the deleted model's ID or null. Instances
 * come only from Builder.build, reached through the companion invoke or copy, and never change
 * after construction. Identity short-circuits equals, and otherwise two responses match only if
 * they are the same class with equal IDs.
 */
package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteMlModelResponse private constructor(builder: Builder) {
    /**
     * The ID of the deleted `MLModel`.
     */
    public val mlModelId: String? = builder.mlModelId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteMlModelResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteMlModelResponse(")
        append("mlModelId=$mlModelId")
        append(")")
    }

    /**
     * Delegates to Kotlin's hashCode for nullable values, so a null ID gives 0 and equal IDs give
     * equal hashes, in line with equals.
     */
    override fun hashCode(): Int = mlModelId.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteMlModelResponse

        if (mlModelId != other.mlModelId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteMlModelResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID of the deleted `MLModel`.
         */
        public var mlModelId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteMlModelResponse) : this() {
            this.mlModelId = x.mlModelId
        }

        @PublishedApi
        internal fun build(): DeleteMlModelResponse = DeleteMlModelResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
