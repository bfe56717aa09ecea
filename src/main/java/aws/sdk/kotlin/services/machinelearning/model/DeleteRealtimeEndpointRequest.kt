/*
 * Holds the single optional mlModelId sent to delete an MLModel's realtime endpoint, as an
 * immutable value built only through its nested Builder. Callers pass a block to the companion
 * invoke, or to copy on an existing request, which fills a Builder and then calls build, whose
 * private-constructor call reads the builder's field once.
 */
package aws.sdk.kotlin.services.machinelearning.model

/**
 *
 *      Deletes a real time endpoint of an `MLModel`.
 *
 */
public class DeleteRealtimeEndpointRequest private constructor(builder: Builder) {
    /**
     * The ID assigned to the `MLModel` during creation.
     */
    public val mlModelId: kotlin.String? = builder.mlModelId

    public companion object {
        /**
         * Runs block on a fresh Builder, whose mlModelId starts null, so a block that sets nothing
         * yields a request with a null ID.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.machinelearning.model.DeleteRealtimeEndpointRequest = aws.sdk.kotlin.services.machinelearning.model.DeleteRealtimeEndpointRequest.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRealtimeEndpointRequest(")
        append("mlModelId=$mlModelId")
        append(")")
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 when mlModelId is null, so such requests hash to 0
        // and stay consistent with equals below.
        var result = mlModelId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, and then mlModelId alone decides equality.
        if (other == null || this::class != other::class) return false

        other as DeleteRealtimeEndpointRequest

        if (mlModelId != other.mlModelId) return false

        return true
    }

    /**
     * Returns a copy of this instance with the changes made in [block] applied.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.machinelearning.model.DeleteRealtimeEndpointRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.machinelearning.model.DeleteRealtimeEndpointRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ID assigned to the `MLModel` during creation.
         */
        public var mlModelId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.machinelearning.model.DeleteRealtimeEndpointRequest) : this() {
            this.mlModelId = x.mlModelId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.machinelearning.model.DeleteRealtimeEndpointRequest = aws.sdk.kotlin.services.machinelearning.model.DeleteRealtimeEndpointRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
