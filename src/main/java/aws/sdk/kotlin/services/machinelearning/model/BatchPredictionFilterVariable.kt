/*
 * Models the fields a batch prediction list can be filtered on as a sealed class of singleton
 * objects, plus an open-ended SdkUnknown case for strings this code does not recognize. Each
 * object maps to the exact string used on the wire. fromValue turns an incoming string into a
 * variant and value turns a variant back into its string, so for every known variant
 * fromValue(v.value) returns v itself. values() lists only the known variants.
 */
package aws.sdk.kotlin.services.machinelearning.model

/**
 * Variable used to filter `BatchPrediction` lists; `value` is the wire string.
 */
public sealed class BatchPredictionFilterVariable {
    /**
     * The string sent and received; it can differ in case from the Kotlin name, e.g. DataUri
     * carries "DataURI" and MlModelId carries "MLModelId".
     */
    public abstract val value: String

    public data object CreatedAt : BatchPredictionFilterVariable() {
        override val value: String
            get() = "CreatedAt"

        override fun toString(): String = "CreatedAt"
    }

    public data object DataSourceId : BatchPredictionFilterVariable() {
        override val value: String
            get() = "DataSourceId"

        override fun toString(): String = "DataSourceId"
    }

    public data object DataUri : BatchPredictionFilterVariable() {
        override val value: String
            get() = "DataURI"

        /**
         * toString gives the Kotlin name, not the wire string, so logs show "DataUri" while value
         * is "DataURI".
         */
        override fun toString(): String = "DataUri"
    }

    public data object IamUser : BatchPredictionFilterVariable() {
        override val value: String
            get() = "IAMUser"

        override fun toString(): String = "IamUser"
    }

    public data object LastUpdatedAt : BatchPredictionFilterVariable() {
        override val value: String
            get() = "LastUpdatedAt"

        override fun toString(): String = "LastUpdatedAt"
    }

    public data object MlModelId : BatchPredictionFilterVariable() {
        override val value: String
            get() = "MLModelId"

        override fun toString(): String = "MlModelId"
    }

    public data object Name : BatchPredictionFilterVariable() {
        override val value: String
            get() = "Name"

        override fun toString(): String = "Name"
    }

    public data object Status : BatchPredictionFilterVariable() {
        override val value: String
            get() = "Status"

        override fun toString(): String = "Status"
    }

    /**
     * Keeps an unrecognized wire string intact so it can be sent back unchanged; as a data class,
     * two SdkUnknown values are equal when their strings match.
     */
    public data class SdkUnknown(override val value: String) : BatchPredictionFilterVariable() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "DataURI" yields DataUri, but "DataUri" or
         * "dataURI" falls through to SdkUnknown with that same string.
         */
        public fun fromValue(value: String): BatchPredictionFilterVariable = when (value) {
            "CreatedAt" -> BatchPredictionFilterVariable.CreatedAt
            "DataSourceId" -> BatchPredictionFilterVariable.DataSourceId
            "DataURI" -> BatchPredictionFilterVariable.DataUri
            "IAMUser" -> BatchPredictionFilterVariable.IamUser
            "LastUpdatedAt" -> BatchPredictionFilterVariable.LastUpdatedAt
            "MLModelId" -> BatchPredictionFilterVariable.MlModelId
            "Name" -> BatchPredictionFilterVariable.Name
            "Status" -> BatchPredictionFilterVariable.Status
            else -> SdkUnknown(value)
        }

        public fun values(): List<BatchPredictionFilterVariable> = values

        /**
         * Built on first use and then reused; holds the eight known variants in declaration order
         * and never an SdkUnknown.
         */
        private val values: List<BatchPredictionFilterVariable> by lazy {
            listOf(
                BatchPredictionFilterVariable.CreatedAt,
                BatchPredictionFilterVariable.DataSourceId,
                BatchPredictionFilterVariable.DataUri,
                BatchPredictionFilterVariable.IamUser,
                BatchPredictionFilterVariable.LastUpdatedAt,
                BatchPredictionFilterVariable.MlModelId,
                BatchPredictionFilterVariable.Name,
                BatchPredictionFilterVariable.Status,
            )
        }
    }
}
