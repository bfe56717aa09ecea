package aws.sdk.kotlin.services.machinelearning.model

/**
 * Immutable value type, built only through Builder; dataLocationS3 is required, so build() throws
 * IllegalArgumentException when it is still null.
 */
public class S3DataSpec private constructor(builder: Builder) {
    /**
     * Describes the location of the data file(s) in Amazon Simple Storage Service (Amazon S3).
     */
    public val dataLocationS3: kotlin.String = requireNotNull(builder.dataLocationS3) { "A non-null value must be provided for dataLocationS3" }

    /**
     * Describes the splitting specifications of a Datasource.
     */
    public val dataRearrangement: kotlin.String? = builder.dataRearrangement

    /**
     * A JSON string that represents the schema for an Amazon S3 DataSource. The `DataSchema` defines the structure of
     * the observation data in the data file(s) referenced in the DataSource.
     * 
     *  A `DataSchema` is not required if you specify a `DataSchemaUri`
     * 
     *  Define your DataSchema as a series of key-value pairs. `attributes` and `excludedVariableNames` have an array of
     * key-value pairs for their value. Use the following format to define your `DataSchema`.
     * 
     *  { "version": "1.0",
     * 
     *  "recordAnnotationFieldName": "F1",
     * 
     *  "recordWeightFieldName": "F2",
     * 
     *  "targetFieldName": "F3",
     * 
     *  "dataFormat": "CSV",
     * 
     *  "dataFileContainsHeader": true,
     * 
     *  "attributes": [ { "fieldName": "F1", "fieldType": "TEXT" }, { "fieldName": "F2", "fieldType": "NUMERIC" }, {
     * "fieldName": "F3", "fieldType": "CATEGORICAL" }, { "fieldName": "F4", "fieldType": "NUMERIC" }, { "fieldName":
     * "F5", "fieldType": "CATEGORICAL" }, { "fieldName": "F6", "fieldType": "TEXT" }, { "fieldName": "F7", "fieldType":
     * "WEIGHTED_INT_SEQUENCE" }, { "fieldName": "F8", "fieldType": "WEIGHTED_STRING_SEQUENCE" } ],
     * 
     *  "excludedVariableNames": [ "F6" ] }
     */
    public val dataSchema: kotlin.String? = builder.dataSchema

    /**
     * Describes the schema location in Amazon S3. You must provide either the `DataSchema` or the `DataSchemaLocationS3`.
     */
    public val dataSchemaLocationS3: kotlin.String? = builder.dataSchemaLocationS3

    /**
     * Prints every field in full, including the whole dataSchema text.
     */
    override fun toString(): kotlin.String = buildString {
        append("S3DataSpec(")
        append("dataLocationS3=$dataLocationS3,")
        append("dataRearrangement=$dataRearrangement,")
        append("dataSchema=$dataSchema,")
        append("dataSchemaLocationS3=$dataSchemaLocationS3")
        append(")")
    }

    /**
     * Matches equals over all four fields; a null field adds 0. With only dataLocationS3 set (hash
     * h), the result is h * 29791 (31^3), and Int overflow wraps silently.
     */
    override fun hashCode(): kotlin.Int {
        var result = dataLocationS3.hashCode()
        result = 31 * result + (dataRearrangement?.hashCode() ?: 0)
        result = 31 * result + (dataSchema?.hashCode() ?: 0)
        result = 31 * result + (dataSchemaLocationS3?.hashCode() ?: 0)
        return result
    }

    /**
     * Value equality: two specs built separately with the same four strings are equal, and any
     * other type is never equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (
        other is S3DataSpec && 
        this.dataLocationS3 == other.dataLocationS3 && 
        this.dataRearrangement == other.dataRearrangement && 
        this.dataSchema == other.dataSchema && 
        this.dataSchemaLocationS3 == other.dataSchemaLocationS3
        )

    /**
     * Returns a new instance and leaves this one unchanged. The default block gives an equal copy.
     * Setting dataLocationS3 to null in the block makes build() throw.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.machinelearning.model.S3DataSpec.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.machinelearning.model.S3DataSpec = aws.sdk.kotlin.services.machinelearning.model.S3DataSpec.Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
        * Describes the location of the data file(s) in Amazon Simple Storage Service (Amazon S3).
        */
        public var dataLocationS3: kotlin.String? = null

        /**
        * Describes the splitting specifications of a Datasource.
        */
        public var dataRearrangement: kotlin.String? = null

        /**
        * A JSON string that represents the schema for an Amazon S3 DataSource. The `DataSchema` defines the structure of
        * the observation data in the data file(s) referenced in the DataSource.
        * 
        *  A `DataSchema` is not required if you specify a `DataSchemaUri`
        * 
        *  Define your DataSchema as a series of key-value pairs. `attributes` and `excludedVariableNames` have an array of
        * key-value pairs for their value. Use the following format to define your `DataSchema`.
        * 
        *  { "version": "1.0",
        * 
        *  "recordAnnotationFieldName": "F1",
        * 
        *  "recordWeightFieldName": "F2",
        * 
        *  "targetFieldName": "F3",
        * 
        *  "dataFormat": "CSV",
        * 
        *  "dataFileContainsHeader": true,
        * 
        *  "attributes": [ { "fieldName": "F1", "fieldType": "TEXT" }, { "fieldName": "F2", "fieldType": "NUMERIC" }, {
        * "fieldName": "F3", "fieldType": "CATEGORICAL" }, { "fieldName": "F4", "fieldType": "NUMERIC" }, { "fieldName":
        * "F5", "fieldType": "CATEGORICAL" }, { "fieldName": "F6", "fieldType": "TEXT" }, { "fieldName": "F7", "fieldType":
        * "WEIGHTED_INT_SEQUENCE" }, { "fieldName": "F8", "fieldType": "WEIGHTED_STRING_SEQUENCE" } ],
        * 
        *  "excludedVariableNames": [ "F6" ] }
        */
        public var dataSchema: kotlin.String? = null

        /**
        * Describes the schema location in Amazon S3. You must provide either the `DataSchema` or the `DataSchemaLocationS3`.
        */
        public var dataSchemaLocationS3: kotlin.String? = null

        // @PublishedApi lets the public inline copy and invoke call this internal constructor from
        // caller code.
        @PublishedApi
        internal constructor()

        // Copies every field so copy() starts from the current values; sharing the strings is fine
        // because they are immutable.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.machinelearning.model.S3DataSpec) : this() {
            this.dataLocationS3 = x.dataLocationS3
            this.dataRearrangement = x.dataRearrangement
            this.dataSchema = x.dataSchema
            this.dataSchemaLocationS3 = x.dataSchemaLocationS3
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.machinelearning.model.S3DataSpec = aws.sdk.kotlin.services.machinelearning.model.S3DataSpec(this)

        // Replaces a missing dataLocationS3 with an empty string so that build() cannot throw; the
        // optional fields stay null.
        internal fun correctErrors(): Builder {
            if (dataLocationS3 == null) dataLocationS3 = ""
            return this
        }
    }

    public companion object {
        /**
         * Allows S3DataSpec { ... } syntax; the block must set dataLocationS3 or build() throws.
         */
        public inline operator fun invoke(block: aws.sdk.kotlin.services.machinelearning.model.S3DataSpec.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.machinelearning.model.S3DataSpec = aws.sdk.kotlin.services.machinelearning.model.S3DataSpec.Builder().apply(block).build()
    }
}
