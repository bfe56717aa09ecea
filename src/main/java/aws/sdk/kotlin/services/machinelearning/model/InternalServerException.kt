/*
 * Defines the server-side error of the machine-learning service as an exception carrying an
 * optional numeric code and a message. The Builder collects both, and build hands it to the
 * private constructor. That constructor passes the message up to MachineLearningException and
 * then, in init, tags the error metadata as a server error. Equality and hashing cover only code
 * and message.
 */
package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * An error on the server occurred when trying to process a request.
 */
public class InternalServerException private constructor(builder: Builder) : MachineLearningException(builder.message) {
    public val code: Int? = builder.code

    init {
        // Runs after the superclass constructor, so sdkErrorMetadata already exists. Marking the
        // type as Server sets it apart from the Client-tagged invalid-input error.
        this.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    override fun toString(): String = buildString {
        append("InternalServerException(")
        append("code=$code,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        // message is the Throwable message passed to the superclass; with code 7 and no message
        // the hash is 31*7 + 0 = 217.
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalServerException

        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): InternalServerException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var code: Int? = null

        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InternalServerException) : this() {
            this.code = x.code
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InternalServerException = Builder().apply(block).build()
    }
}
