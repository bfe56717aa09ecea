/*
 * Maps the service's model-type strings to Kotlin values: three known objects plus SdkUnknown,
 * which keeps any other string so that unrecognised types still round-trip through value.
 */
package aws.sdk.kotlin.services.machinelearning.model

/**
 * Type of an `MLModel`; `value` is the wire string.
 */
public sealed class MlModelType {
    public abstract val value: String

    public data object Binary : MlModelType() {
        override val value: String
            get() = "BINARY"

        override fun toString(): String = "Binary"
    }

    public data object Multiclass : MlModelType() {
        override val value: String
            get() = "MULTICLASS"

        override fun toString(): String = "Multiclass"
    }

    public data object Regression : MlModelType() {
        override val value: String
            get() = "REGRESSION"

        override fun toString(): String = "Regression"
    }

    public data class SdkUnknown(override val value: String) : MlModelType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "binary" becomes SdkUnknown("binary") instead
         * of Binary.
         */
        public fun fromValue(value: String): MlModelType = when (value) {
            "BINARY" -> MlModelType.Binary
            "MULTICLASS" -> MlModelType.Multiclass
            "REGRESSION" -> MlModelType.Regression
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the three known types, never an SdkUnknown; the list is created on the first
         * call and reused after that.
         */
        public fun values(): List<MlModelType> = values

        private val values: List<MlModelType> by lazy {
            listOf(
                MlModelType.Binary,
                MlModelType.Multiclass,
                MlModelType.Regression,
            )
        }
    }
}
