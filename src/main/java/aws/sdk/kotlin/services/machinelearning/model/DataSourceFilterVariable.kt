package aws.sdk.kotlin.services.machinelearning.model

/**
 * Each variant carries two strings: value is the service wire string, toString is the Kotlin name.
 * They differ for DataUri.
 */
public sealed class DataSourceFilterVariable {
    public abstract val value: kotlin.String

    /**
     * The time that the `DataSource` was created. The time is expressed in epoch time.
     */
    public data object CreatedAt : DataSourceFilterVariable() {
        override val value: kotlin.String
            get() = "CreatedAt"

        override fun toString(): kotlin.String = "CreatedAt"
    }

    /**
     * The location and name of the data in Amazon Simple Storage Service (Amazon S3) that is used by a `DataSource`.
     */
    public data object DataUri : DataSourceFilterVariable() {
        /**
         * The wire string is "DataLocationS3", not the Kotlin name, and fromValue maps it back to
         * DataUri.
         */
        override val value: kotlin.String
            get() = "DataLocationS3"

        override fun toString(): kotlin.String = "DataUri"
    }

    /**
     * The AWS user account from which the `DataSource` was created. The account type can be either an AWS root account or an AWS Identity and Access Management (IAM) user account.
     */
    public data object IamUser : DataSourceFilterVariable() {
        override val value: kotlin.String
            get() = "IAMUser"

        override fun toString(): kotlin.String = "IamUser"
    }

    /**
     * Time of the most recent edit to the `DataSource`. The time is expressed in epoch time.
     */
    public data object LastUpdatedAt : DataSourceFilterVariable() {
        override val value: kotlin.String
            get() = "LastUpdatedAt"

        override fun toString(): kotlin.String = "LastUpdatedAt"
    }

    /**
     * A user-supplied name or description of the `DataSource`.
     */
    public data object Name : DataSourceFilterVariable() {
        override val value: kotlin.String
            get() = "Name"

        override fun toString(): kotlin.String = "Name"
    }

    /**
     * The status of the `DataSource`.
     */
    public data object Status : DataSourceFilterVariable() {
        override val value: kotlin.String
            get() = "Status"

        override fun toString(): kotlin.String = "Status"
    }

    /**
     * Holds any string fromValue does not match, so an unrecognised variable survives a round
     * trip. Equality compares value.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DataSourceFilterVariable() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. An unknown string yields SdkUnknown, never an
         * exception.
         */
        public fun fromValue(value: kotlin.String): DataSourceFilterVariable = when (value) {
            "IAMUser" -> IamUser
            "Status" -> Status
            "CreatedAt" -> CreatedAt
            "Name" -> Name
            "DataLocationS3" -> DataUri
            "LastUpdatedAt" -> LastUpdatedAt
            else -> SdkUnknown(value)
        }

        public fun values(): List<DataSourceFilterVariable> = values

        /**
         * Lists only the six known variants, never SdkUnknown, sorted by Kotlin name.
         */
        private val values: List<DataSourceFilterVariable> by lazy {
            listOf(
                CreatedAt,
                DataUri,
                IamUser,
                LastUpdatedAt,
                Name,
                Status
            )
        }
    }
}
