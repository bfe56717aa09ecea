/*
 * Describes a model's real-time endpoint as an immutable value: creation time, status, URL and
 * peak request rate, all optional. It is built through the Builder in one of three ways: directly
 * via the companion invoke, through copy, or from GetMlModelResponse.Builder.endpointInfo(block),
 * which calls the same invoke. Equality, hashing and toString walk the four fields in declared
 * order.
 */
package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes the real-time endpoint of an `MLModel`.
 */
public class RealtimeEndpointInfo private constructor(builder: Builder) {
    public val createdAt: Instant? = builder.createdAt

    /**
     * Can hold RealtimeEndpointStatus.SdkUnknown for a status string that the sealed class does
     * not list.
     */
    public val endpointStatus: RealtimeEndpointStatus? = builder.endpointStatus

    public val endpointUrl: String? = builder.endpointUrl

    /**
     * Stays null when not set; no range is enforced here.
     */
    public val peakRequestsPerSecond: Int? = builder.peakRequestsPerSecond

    override fun toString(): String = buildString {
        append("RealtimeEndpointInfo(")
        append("createdAt=$createdAt,")
        append("endpointStatus=$endpointStatus,")
        append("endpointUrl=$endpointUrl,")
        append("peakRequestsPerSecond=$peakRequestsPerSecond")
        append(")")
    }

    override fun hashCode(): Int {
        // With only peakRequestsPerSecond = 200 set, the steps give 0, 0, 0, then 31*0 + 200 =
        // 200.
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (endpointStatus?.hashCode() ?: 0)
        result = 31 * result + (endpointUrl?.hashCode() ?: 0)
        result = 31 * result + (peakRequestsPerSecond?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RealtimeEndpointInfo

        if (createdAt != other.createdAt) return false
        if (endpointStatus != other.endpointStatus) return false
        if (endpointUrl != other.endpointUrl) return false
        if (peakRequestsPerSecond != other.peakRequestsPerSecond) return false

        return true
    }

    /**
     * Builds a new value from a Builder preloaded with these four fields; the original keeps its
     * values.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RealtimeEndpointInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null

        public var endpointStatus: RealtimeEndpointStatus? = null

        public var endpointUrl: String? = null

        public var peakRequestsPerSecond: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RealtimeEndpointInfo) : this() {
            this.createdAt = x.createdAt
            this.endpointStatus = x.endpointStatus
            this.endpointUrl = x.endpointUrl
            this.peakRequestsPerSecond = x.peakRequestsPerSecond
        }

        @PublishedApi
        internal fun build(): RealtimeEndpointInfo = RealtimeEndpointInfo(this)

        // Returns the builder as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RealtimeEndpointInfo = Builder().apply(block).build()
    }
}
