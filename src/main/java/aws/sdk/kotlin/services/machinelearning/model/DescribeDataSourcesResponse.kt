package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeDataSourcesResponse private constructor(builder: Builder) {
    /**
     * <p>An ID of the next page in the paginated results that indicates at least
     * one more page follows.</p>
     */
    val nextToken: kotlin.String? = builder.nextToken
    /**
     * <p>A list of <code>DataSource</code> that meet the search criteria.</p>
     */
    val results: List<aws.sdk.kotlin.services.machinelearning.model.DataSource>? = builder.results
    
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeDataSourcesResponse = Builder().apply(block).build()
    }
    
    override fun toString(): kotlin.String = buildString {
        append("DescribeDataSourcesResponse(")
        append("nextToken=$nextToken,")
        append("results=$results")
        append(")")
    }
       
    /**
     * Same 31-multiplier fold as equals' two properties, in declaration order, with null adding 0.
     * An empty results list and an unset one hash differently.
     */
    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (results?.hashCode() ?: 0)
        return result
    }
    
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        
        other as DescribeDataSourcesResponse
        
        if (nextToken != other.nextToken) return false
        if (results != other.results) return false
        
        return true
    }
    
    /**
     * Builds a new response from this one plus the block's changes. The original keeps its own
     * property values.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeDataSourcesResponse = Builder(this).apply(block).build()
    
    @SdkDsl
    class Builder {
        /**
         * <p>An ID of the next page in the paginated results that indicates at least
         * one more page follows.</p>
         */
        var nextToken: kotlin.String? = null
        /**
         * <p>A list of <code>DataSource</code> that meet the search criteria.</p>
         */
        var results: List<aws.sdk.kotlin.services.machinelearning.model.DataSource>? = null
        
        @PublishedApi
        internal constructor()
        
        @PublishedApi
        internal constructor(x: DescribeDataSourcesResponse) : this() {
            this.nextToken = x.nextToken
            // Assigns the same list reference, so copy shares the results list with the original
            // response.
            this.results = x.results
        }
        
        @PublishedApi
        internal fun build(): DescribeDataSourcesResponse = DescribeDataSourcesResponse(this)
        
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
