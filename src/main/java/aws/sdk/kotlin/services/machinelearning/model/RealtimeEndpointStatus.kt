/*
 * Turns the service's endpoint-status strings into four known singleton values plus SdkUnknown,
 * which keeps any other string as given.
 */
package aws.sdk.kotlin.services.machinelearning.model

/**
 * Status of a real-time endpoint; `value` is the wire string.
 */
public sealed class RealtimeEndpointStatus {
    /**
     * Holds the wire form, upper-case for the known objects. toString instead gives the object
     * name, such as "Ready" for READY.
     */
    public abstract val value: String

    public data object Failed : RealtimeEndpointStatus() {
        override val value: String
            get() = "FAILED"

        override fun toString(): String = "Failed"
    }

    public data object None : RealtimeEndpointStatus() {
        override val value: String
            get() = "NONE"

        override fun toString(): String = "None"
    }

    public data object Ready : RealtimeEndpointStatus() {
        override val value: String
            get() = "READY"

        override fun toString(): String = "Ready"
    }

    public data object Updating : RealtimeEndpointStatus() {
        override val value: String
            get() = "UPDATING"

        override fun toString(): String = "Updating"
    }

    /**
     * A data class, so two unknowns are equal when their strings match. SdkUnknown("READY") would
     * still differ from Ready, though fromValue never produces it.
     */
    public data class SdkUnknown(override val value: String) : RealtimeEndpointStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Uses an exact, case-sensitive match, so "ready" yields SdkUnknown("ready").
         */
        public fun fromValue(value: String): RealtimeEndpointStatus = when (value) {
            "FAILED" -> RealtimeEndpointStatus.Failed
            "NONE" -> RealtimeEndpointStatus.None
            "READY" -> RealtimeEndpointStatus.Ready
            "UPDATING" -> RealtimeEndpointStatus.Updating
            else -> SdkUnknown(value)
        }

        /**
         * Returns the four known statuses in a list built lazily once; SdkUnknown values never
         * appear in it.
         */
        public fun values(): List<RealtimeEndpointStatus> = values

        private val values: List<RealtimeEndpointStatus> by lazy {
            listOf(
                RealtimeEndpointStatus.Failed,
                RealtimeEndpointStatus.None,
                RealtimeEndpointStatus.Ready,
                RealtimeEndpointStatus.Updating,
            )
        }
    }
}
