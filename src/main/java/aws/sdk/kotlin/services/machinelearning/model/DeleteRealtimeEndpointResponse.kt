/*
 * Carries the result of deleting a realtime endpoint: an optional model ID and an optional
 * RealtimeEndpointInfo, both fixed at construction from a Builder. The companion invoke and copy
 * both run a caller block on a Builder and then build, and copy first seeds the builder from the
 * existing response so untouched fields carry over. The nested realtimeEndpointInfo method lets a
 * block build that field through RealtimeEndpointInfo's own builder DSL, reached through a private
 * file-level reference.
 */
package aws.sdk.kotlin.services.machinelearning.model

/**
 * Points at the RealtimeEndpointInfo companion object so the builder's block overload can call its
 * invoke without spelling out the full name.
 */
private val awsSdkKotlinServicesMachinelearningModelRealtimeEndpointInfoDslBuilderRef = aws.sdk.kotlin.services.machinelearning.model.RealtimeEndpointInfo

/**
 * <p>Represents the output of a<code>DeleteRealtimeEndpoint</code>
 * 		operation.</p>
 * 		<p>The result contains the <code>MLModelId</code> and the endpoint information
 * 		for the <code>MLModel</code>.</p>
 */
public class DeleteRealtimeEndpointResponse private constructor(builder: Builder) {
    /**
     * <p>A user-supplied ID that uniquely identifies the <code>MLModel</code>.</p>
     */
    public val mlModelId: kotlin.String? = builder.mlModelId

    /**
     * <p>The endpoint information of the <code>MLModel</code>
     * 		</p>
     */
    public val realtimeEndpointInfo: aws.sdk.kotlin.services.machinelearning.model.RealtimeEndpointInfo? = builder.realtimeEndpointInfo

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.machinelearning.model.DeleteRealtimeEndpointResponse = aws.sdk.kotlin.services.machinelearning.model.DeleteRealtimeEndpointResponse.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRealtimeEndpointResponse(")
        append("mlModelId=$mlModelId,")
        append("realtimeEndpointInfo=$realtimeEndpointInfo")
        append(")")
    }

    override fun hashCode(): Int {
        var result = mlModelId.hashCode()
        // Folds each field in with the usual 31 multiplier, with null counting as 0, so when both
        // fields are null the result is 31 * 0 + 0 = 0.
        result = 31 * result + (realtimeEndpointInfo?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an exact class check rather than a subtype check, so only another
        // DeleteRealtimeEndpointResponse can match, and both fields must then be equal.
        if (other == null || this::class != other::class) return false

        other as DeleteRealtimeEndpointResponse

        if (mlModelId != other.mlModelId) return false
        if (realtimeEndpointInfo != other.realtimeEndpointInfo) return false

        return true
    }

    /**
     * Returns a copy of this instance with the changes made in [block] applied.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.machinelearning.model.DeleteRealtimeEndpointResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.machinelearning.model.DeleteRealtimeEndpointResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * <p>A user-supplied ID that uniquely identifies the <code>MLModel</code>.</p>
         */
        public var mlModelId: kotlin.String? = null

        /**
         * <p>The endpoint information of the <code>MLModel</code>
         * 		</p>
         */
        public var realtimeEndpointInfo: aws.sdk.kotlin.services.machinelearning.model.RealtimeEndpointInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.machinelearning.model.DeleteRealtimeEndpointResponse) : this() {
            this.mlModelId = x.mlModelId
            // Assigns the same RealtimeEndpointInfo reference, so a copy and its source share that
            // object.
            this.realtimeEndpointInfo = x.realtimeEndpointInfo
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.machinelearning.model.DeleteRealtimeEndpointResponse = aws.sdk.kotlin.services.machinelearning.model.DeleteRealtimeEndpointResponse(this)

        /**
         * The endpoint information of the <code>MLModel</code>
         * 		</p>
         */
        public fun realtimeEndpointInfo(block: aws.sdk.kotlin.services.machinelearning.model.RealtimeEndpointInfo.Builder.() -> kotlin.Unit) {
            // Overwrites any earlier realtimeEndpointInfo with the object built from block, rather
            // than editing the existing one.
            this.realtimeEndpointInfo = awsSdkKotlinServicesMachinelearningModelRealtimeEndpointInfoDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
