/*
 * Wraps the ID of the evaluation reported as deleted in an immutable object whose only way in is
 * its Builder. Invoke and copy both run a configuration block on a builder and then call build,
 * which hands the builder to the private constructor. equals first rejects any object of another
 * runtime class, then compares the single ID.
 */
package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteEvaluationResponse private constructor(builder: Builder) {
    /**
     * The ID of the deleted `Evaluation`.
     */
    public val evaluationId: String? = builder.evaluationId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteEvaluationResponse = Builder().apply(block).build()
    }

    /**
     * With no ID set the text reads DeleteEvaluationResponse(evaluationId=null), since string
     * templates print null literally.
     */
    override fun toString(): String = buildString {
        append("DeleteEvaluationResponse(")
        append("evaluationId=$evaluationId")
        append(")")
    }

    override fun hashCode(): Int = evaluationId.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteEvaluationResponse

        if (evaluationId != other.evaluationId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteEvaluationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID of the deleted `Evaluation`.
         */
        public var evaluationId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteEvaluationResponse) : this() {
            this.evaluationId = x.evaluationId
        }

        @PublishedApi
        internal fun build(): DeleteEvaluationResponse = DeleteEvaluationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
