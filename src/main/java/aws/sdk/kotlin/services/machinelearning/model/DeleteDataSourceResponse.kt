/*
 * Holds the single optional data source ID returned after a delete, as an immutable value built
 * only through the nested Builder. Callers create one with the companion invoke block or derive
 * one with copy, and both paths end in build, which reads the builder's field once into the
 * read-only property. Equality, hashing and text form all depend on that one field.
 */
package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDataSourceResponse private constructor(builder: Builder) {
    /**
     * A `DataSource` ID.
     */
    public val dataSourceId: String? = builder.dataSourceId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteDataSourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteDataSourceResponse(")
        append("dataSourceId=$dataSourceId")
        append(")")
    }

    /**
     * A null ID hashes to 0 through Kotlin's nullable hashCode, so two responses without an ID
     * hash alike and also compare equal.
     */
    override fun hashCode(): Int = dataSourceId.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteDataSourceResponse

        if (dataSourceId != other.dataSourceId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteDataSourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A `DataSource` ID.
         */
        public var dataSourceId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteDataSourceResponse) : this() {
            this.dataSourceId = x.dataSourceId
        }

        @PublishedApi
        internal fun build(): DeleteDataSourceResponse = DeleteDataSourceResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
