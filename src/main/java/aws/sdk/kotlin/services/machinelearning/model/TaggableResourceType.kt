/*
 * Maps the wire strings for taggable resource types to singleton objects and back. fromValue
 * matches the four known strings exactly and wraps any other string in SdkUnknown, which keeps the
 * raw string as its value. values lists only the four known objects.
 */
package aws.sdk.kotlin.services.machinelearning.model

/**
 * Type of a resource that can be tagged; `value` is the wire string.
 */
public sealed class TaggableResourceType {
    public abstract val value: String

    public data object BatchPrediction : TaggableResourceType() {
        override val value: String
            get() = "BatchPrediction"

        override fun toString(): String = "BatchPrediction"
    }

    public data object DataSource : TaggableResourceType() {
        override val value: String
            get() = "DataSource"

        override fun toString(): String = "DataSource"
    }

    public data object Evaluation : TaggableResourceType() {
        override val value: String
            get() = "Evaluation"

        override fun toString(): String = "Evaluation"
    }

    public data object MlModel : TaggableResourceType() {
        /**
         * The wire value "MLModel" differs from the toString text "MlModel". fromValue("MLModel")
         * returns this object, while fromValue("MlModel") returns SdkUnknown("MlModel").
         */
        override val value: String
            get() = "MLModel"

        override fun toString(): String = "MlModel"
    }

    public data class SdkUnknown(override val value: String) : TaggableResourceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case-sensitive and exact, and the else branch means no input string makes
         * this throw.
         */
        public fun fromValue(value: String): TaggableResourceType = when (value) {
            "BatchPrediction" -> TaggableResourceType.BatchPrediction
            "DataSource" -> TaggableResourceType.DataSource
            "Evaluation" -> TaggableResourceType.Evaluation
            "MLModel" -> TaggableResourceType.MlModel
            else -> SdkUnknown(value)
        }

        public fun values(): List<TaggableResourceType> = values

        /**
         * The list is built once, on first access, and never contains an SdkUnknown.
         */
        private val values: List<TaggableResourceType> by lazy {
            listOf(
                TaggableResourceType.BatchPrediction,
                TaggableResourceType.DataSource,
                TaggableResourceType.Evaluation,
                TaggableResourceType.MlModel,
            )
        }
    }
}
