/*
 * Carries the parameters of one batch prediction listing call as an immutable value. These are a
 * filter variable from BatchPredictionFilterVariable, comparison values held as plain strings, a
 * page size, a sort order and a paging token. Instances are built only through the companion's
 * invoke block or through copy, both of which fill a Builder and then construct from it. Equality,
 * hashing and toString cover all eleven properties.
 */
package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for the `DescribeBatchPredictions` operation.
 */
public class DescribeBatchPredictionsRequest private constructor(builder: Builder) {
    /**
     * Comparison values are strings whatever filter variable is chosen; this class neither parses
     * them nor checks that filterVariable is set alongside them.
     */
    public val eq: String? = builder.eq

    public val filterVariable: BatchPredictionFilterVariable? = builder.filterVariable

    public val ge: String? = builder.ge

    public val gt: String? = builder.gt

    public val le: String? = builder.le

    /**
     * Passed through as given: no range check happens here, and null leaves the page size unset.
     */
    public val limit: Int? = builder.limit

    public val lt: String? = builder.lt

    public val ne: String? = builder.ne

    /**
     * Has the same type as DescribeBatchPredictionsResponse.nextToken, so a later page can be
     * requested with request.copy { nextToken = response.nextToken }.
     */
    public val nextToken: String? = builder.nextToken

    public val prefix: String? = builder.prefix

    public val sortOrder: SortOrder? = builder.sortOrder

    override fun toString(): String = buildString {
        append("DescribeBatchPredictionsRequest(")
        append("eq=$eq,")
        append("filterVariable=$filterVariable,")
        append("ge=$ge,")
        append("gt=$gt,")
        append("le=$le,")
        append("limit=$limit,")
        append("lt=$lt,")
        append("ne=$ne,")
        append("nextToken=$nextToken,")
        append("prefix=$prefix,")
        append("sortOrder=$sortOrder")
        append(")")
    }

    /**
     * Starts from eq, counting null as 0, then folds in the other properties with the
     * multiply-by-31 step, in the same order that equals compares them.
     */
    override fun hashCode(): Int {
        var result = eq?.hashCode() ?: 0
        result = 31 * result + (filterVariable?.hashCode() ?: 0)
        result = 31 * result + (ge?.hashCode() ?: 0)
        result = 31 * result + (gt?.hashCode() ?: 0)
        result = 31 * result + (le?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + (lt?.hashCode() ?: 0)
        result = 31 * result + (ne?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (prefix?.hashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeBatchPredictionsRequest

        if (eq != other.eq) return false
        if (filterVariable != other.filterVariable) return false
        if (ge != other.ge) return false
        if (gt != other.gt) return false
        if (le != other.le) return false
        if (limit != other.limit) return false
        if (lt != other.lt) return false
        if (ne != other.ne) return false
        if (nextToken != other.nextToken) return false
        if (prefix != other.prefix) return false
        if (sortOrder != other.sortOrder) return false

        return true
    }

    /**
     * Returns a new request and leaves the original's values unchanged, so one base request can be
     * reused across pages.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeBatchPredictionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eq: String? = null

        public var filterVariable: BatchPredictionFilterVariable? = null

        public var ge: String? = null

        public var gt: String? = null

        public var le: String? = null

        public var limit: Int? = null

        public var lt: String? = null

        public var ne: String? = null

        public var nextToken: String? = null

        public var prefix: String? = null

        public var sortOrder: SortOrder? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeBatchPredictionsRequest) : this() {
            this.eq = x.eq
            this.filterVariable = x.filterVariable
            this.ge = x.ge
            this.gt = x.gt
            this.le = x.le
            this.limit = x.limit
            this.lt = x.lt
            this.ne = x.ne
            this.nextToken = x.nextToken
            this.prefix = x.prefix
            this.sortOrder = x.sortOrder
        }

        @PublishedApi
        internal fun build(): DescribeBatchPredictionsRequest = DescribeBatchPredictionsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * E.g. DescribeBatchPredictionsRequest { filterVariable =
         * BatchPredictionFilterVariable.Status; eq = "value"; limit = 10 } leaves the other eight
         * properties null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeBatchPredictionsRequest = Builder().apply(block).build()
    }
}
