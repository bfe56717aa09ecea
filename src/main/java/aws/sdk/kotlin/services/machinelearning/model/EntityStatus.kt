/*
 * Represents an entity's lifecycle status as a sealed class of five singletons, each bound to an
 * upper-case wire string, plus SdkUnknown for any other string. fromValue maps strings to variants
 * and value maps them back, so the known variants round-trip exactly.
 */
package aws.sdk.kotlin.services.machinelearning.model

/**
 * Status of an Amazon ML entity; `value` is the wire string.
 */
public sealed class EntityStatus {
    /**
     * Upper case for every known variant, while toString gives the Kotlin name: Inprogress has
     * value "INPROGRESS" but prints "Inprogress".
     */
    public abstract val value: String

    public data object Completed : EntityStatus() {
        override val value: String
            get() = "COMPLETED"

        override fun toString(): String = "Completed"
    }

    public data object Deleted : EntityStatus() {
        override val value: String
            get() = "DELETED"

        override fun toString(): String = "Deleted"
    }

    public data object Failed : EntityStatus() {
        override val value: String
            get() = "FAILED"

        override fun toString(): String = "Failed"
    }

    public data object Inprogress : EntityStatus() {
        override val value: String
            get() = "INPROGRESS"

        override fun toString(): String = "Inprogress"
    }

    public data object Pending : EntityStatus() {
        override val value: String
            get() = "PENDING"

        override fun toString(): String = "Pending"
    }

    /**
     * Preserves an unlisted string as received; two instances are equal when their strings are.
     */
    public data class SdkUnknown(override val value: String) : EntityStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive: "COMPLETED" yields Completed, but "Completed" yields
         * SdkUnknown("Completed").
         */
        public fun fromValue(value: String): EntityStatus = when (value) {
            "COMPLETED" -> EntityStatus.Completed
            "DELETED" -> EntityStatus.Deleted
            "FAILED" -> EntityStatus.Failed
            "INPROGRESS" -> EntityStatus.Inprogress
            "PENDING" -> EntityStatus.Pending
            else -> SdkUnknown(value)
        }

        public fun values(): List<EntityStatus> = values

        /**
         * Created on the first call and then shared; lists only the five known variants.
         */
        private val values: List<EntityStatus> by lazy {
            listOf(
                EntityStatus.Completed,
                EntityStatus.Deleted,
                EntityStatus.Failed,
                EntityStatus.Inprogress,
                EntityStatus.Pending,
            )
        }
    }
}
