/*
 * Represents a client-side service error that carries only an optional message, which is also
 * passed to the MachineLearningException constructor. Instances come from a Builder, either a
 * fresh one through the companion invoke or, through copy, one seeded with the current message
 * before the block runs and build is called. Equality and hashing depend on the message alone.
 */
package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The number of tags for this resource has exceeded the per-resource tag limit. See [Amazon ML
 * Limits](https://docs.aws.amazon.com/machine-learning/latest/dg/limits.html).
 */
public class TagLimitExceededException private constructor(builder: Builder) : MachineLearningException(builder.message) {
    init {
        // Runs on every construction, so each instance records its error type as Client whatever
        // its message.
        this.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): kotlin.String = buildString {
        append("TagLimitExceededException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null message hashes to 0, which keeps hashing consistent with equals for two instances
        // with null messages.
        var result = message?.hashCode() ?: 0
        return result
    }

    /**
     * Only message is compared, so two instances thrown from different places with the same
     * message are equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (
        other is TagLimitExceededException && 
        this.message == other.message
        )

    public inline fun copy(block: aws.sdk.kotlin.services.machinelearning.model.TagLimitExceededException.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.machinelearning.model.TagLimitExceededException = aws.sdk.kotlin.services.machinelearning.model.TagLimitExceededException.Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.machinelearning.model.TagLimitExceededException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.machinelearning.model.TagLimitExceededException = aws.sdk.kotlin.services.machinelearning.model.TagLimitExceededException(this)

        // Nothing is required here, so the builder is returned unchanged and message may stay
        // null.
        internal fun correctErrors(): Builder {

            return this
        }
    }

    public companion object {
        /**
         * Lets callers write TagLimitExceededException { message = "..." }; build then runs the
         * private constructor, including the error-type init.
         */
        public inline operator fun invoke(block: aws.sdk.kotlin.services.machinelearning.model.TagLimitExceededException.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.machinelearning.model.TagLimitExceededException = aws.sdk.kotlin.services.machinelearning.model.TagLimitExceededException.Builder().apply(block).build()
    }
}
