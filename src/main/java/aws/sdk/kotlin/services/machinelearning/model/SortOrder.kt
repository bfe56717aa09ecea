/*
 * Maps the service's sort strings to objects: "asc" and "dsc" become the singletons Asc and Dsc,
 * and any other string is kept inside SdkUnknown, so its value survives unchanged.
 */
package aws.sdk.kotlin.services.machinelearning.model

public sealed class SortOrder {
    public abstract val value: kotlin.String

    public object Asc : SortOrder() {
        override val value: kotlin.String = "asc"

        override fun toString(): kotlin.String = "Asc"
    }

    public object Dsc : SortOrder() {
        override val value: kotlin.String = "dsc"

        override fun toString(): kotlin.String = "Dsc"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SortOrder() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "ASC" is not Asc but SdkUnknown("ASC"), whose
         * value still reads "ASC".
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.machinelearning.model.SortOrder = when (value)
    {
            "asc" -> Asc
            "dsc" -> Dsc
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.machinelearning.model.SortOrder> = values

        /**
         * Holds only the two known objects and never any SdkUnknown, so values() always has size
         * 2.
         */
        private val values: kotlin.collections.List<aws.sdk.kotlin.services.machinelearning.model.SortOrder> by lazy {
            listOf(
                Asc,
                Dsc,
            )
        }
    }
}
