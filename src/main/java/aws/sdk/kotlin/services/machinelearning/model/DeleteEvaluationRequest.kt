/*
 * Carries the ID of the evaluation a caller wants deleted, fixed at construction from a Builder.
 * The companion invoke starts from an empty builder, so evaluationId stays null unless the block
 * sets it; copy instead seeds the builder from this instance, so only fields the block assigns
 * change. Two requests are equal only when their IDs match, nulls included.
 */
package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteEvaluationRequest private constructor(builder: Builder) {
    /**
     * The ID of the `Evaluation` to delete.
     */
    public val evaluationId: String? = builder.evaluationId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteEvaluationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteEvaluationRequest(")
        append("evaluationId=$evaluationId")
        append(")")
    }

    override fun hashCode(): Int = evaluationId.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteEvaluationRequest

        if (evaluationId != other.evaluationId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteEvaluationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID of the `Evaluation` to delete.
         */
        public var evaluationId: String? = null

        @PublishedApi
        internal constructor()

        // Marked PublishedApi so the public inline copy may call this internal constructor from
        // code inlined at the caller.
        @PublishedApi
        internal constructor(x: DeleteEvaluationRequest) : this() {
            this.evaluationId = x.evaluationId
        }

        @PublishedApi
        internal fun build(): DeleteEvaluationRequest = DeleteEvaluationRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
