/*
 * Wraps the one optional data source ID for a delete request in an immutable object that callers
 * create through the nested Builder. Either the companion invoke, starting empty, or copy,
 * starting from an existing request, runs the caller's lambda on a Builder, and build then passes
 * it to the private constructor. The ID is the only field that equals, hashCode and toString use.
 */
package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for the `DeleteDataSource` operation.
 *
 * @param dataSourceId   A user-supplied ID that uniquely identifies the `DataSource`.
 */
public class DeleteDataSourceRequest private constructor(builder: Builder) {
    public val dataSourceId: kotlin.String? = builder.dataSourceId

    override fun toString(): kotlin.String = buildString {
        append("DeleteDataSourceRequest(")
        // A missing ID prints as dataSourceId=null, since string templates render null as that
        // text.
        append("dataSourceId=$dataSourceId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = dataSourceId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDataSourceRequest

        if (dataSourceId != other.dataSourceId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteDataSourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataSourceId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteDataSourceRequest) : this() {
            this.dataSourceId = x.dataSourceId
        }

        @PublishedApi
        internal fun build(): DeleteDataSourceRequest = DeleteDataSourceRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDataSourceRequest = Builder().apply(block).build()
    }
}
