/*
 * Holds one page of a batch prediction listing: the returned records and an optional token. It is
 * built through the same invoke/copy Builder pattern as the request and compared field by field.
 */
package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the output of a `DescribeBatchPredictions` operation.
 */
public class DescribeBatchPredictionsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken

    /**
     * Null and an empty list are distinct: they compare unequal and hash differently (0 versus 1),
     * so read it with orEmpty() when only the contents matter.
     */
    public val results: List<BatchPrediction>? = builder.results

    override fun toString(): String = buildString {
        append("DescribeBatchPredictionsResponse(")
        append("nextToken=$nextToken,")
        append("results=$results")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // A list's hashCode is computed element by element, so two responses with equal records in
        // the same order hash alike.
        result = 31 * result + (results?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeBatchPredictionsResponse

        if (nextToken != other.nextToken) return false
        if (results != other.results) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeBatchPredictionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var results: List<BatchPrediction>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeBatchPredictionsResponse) : this() {
            this.nextToken = x.nextToken
            // Takes the same list instance, not a copy, so a copied response shares its results
            // list with the original.
            this.results = x.results
        }

        @PublishedApi
        internal fun build(): DescribeBatchPredictionsResponse = DescribeBatchPredictionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeBatchPredictionsResponse = Builder().apply(block).build()
    }
}
