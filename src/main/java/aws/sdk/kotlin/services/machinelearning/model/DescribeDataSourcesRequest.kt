package aws.sdk.kotlin.services.machinelearning.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>A <code>DescribeDataSources</code> operation and returns a list of <code>DataSource</code>
 * that match the search criteria.</p>
 */
class DescribeDataSourcesRequest private constructor(builder: Builder) {
    /**
     * <p> The equal to operator. The <code>DataSource</code> results will have <code>FilterVariable</code> exactly
     * matching the value specified by the EQ operator.
     * </p>
     */
    val eq: kotlin.String? = builder.eq
    /**
     * <p> Use one of the following variables to filter a list of <code>DataSource</code>:
     * </p>
     * <ul>
     * <li><code>CreatedAt</code> - Sets the search criteria to <code>DataSource</code>
     * creation dates.</li>
     * <li><code>Status</code> - Sets the search criteria to <code>DataSource</code>
     * statuses.</li>
     * <li><code>Name</code> - Sets the search criteria to the contents of <code>DataSource</code>
     * <b>Name</b>.</li>
     * <li><code>DataUri</code> - Sets the search criteria to the URI of data files
     * used to create the <code>DataSource</code>. The URI can identify either a file
     * or an Amazon Simple Storage Service (Amazon S3) bucket or directory.</li>
     * <li><code>IAMUser</code> - Sets the search criteria to the user account that
     * invoked the <code>DataSource</code> creation.</li>
     * </ul>
     */
    val filterVariable: aws.sdk.kotlin.services.machinelearning.model.DataSourceFilterVariable? = builder.filterVariable
    /**
     * <p> The greater than or equal to operator. The <code>DataSource</code> results
     * will have <code>FilterVariable</code> values that are greater than or equal
     * to the value specified by the <code>GE</code> operator.
     * </p>
     */
    val ge: kotlin.String? = builder.ge
    /**
     * <p> The greater than operator. The <code>DataSource</code> results will have
     * <code>FilterVariable</code> values that are greater than the value specified
     * by the <code>GT</code> operator.
     * </p>
     */
    val gt: kotlin.String? = builder.gt
    /**
     * <p> The less than or equal to operator. The <code>DataSource</code> results
     * will have <code>FilterVariable</code> values that are less than or equal to
     * the value specified by the <code>LE</code> operator.
     * </p>
     */
    val le: kotlin.String? = builder.le
    /**
     * <p> The maximum number of <code>DataSource</code> to include in the result.
     * </p>
     */
    val limit: kotlin.Int? = builder.limit
    /**
     * <p>The less than operator. The <code>DataSource</code> results will have
     * <code>FilterVariable</code> values that are less than the value specified by
     * the <code>LT</code> operator.</p>
     */
    val lt: kotlin.String? = builder.lt
    /**
     * <p>The not equal to operator. The <code>DataSource</code> results will have
     * <code>FilterVariable</code> values not equal to the value specified by the
     * <code>NE</code> operator.</p>
     */
    val ne: kotlin.String? = builder.ne
    /**
     * <p>An ID of the page in the paginated results.</p>
     */
    val nextToken: kotlin.String? = builder.nextToken
    /**
     * <p>A string that is found at the beginning of a variable, such as <code>Name</code>
     * or <code>Id</code>.</p>
     * <p>For example, a <code>DataSource</code> could have the <code>Name</code>
     * <code>2014-09-09-HolidayGiftMailer</code>. To search for this <code>DataSource</code>,
     * select <b>Name</b> for the <code>FilterVariable</code> and any of the
     * following strings for the <code>Prefix</code>: </p>
     * <ul>
     * <li>2014-09</li>
     * <li>2014-09-09</li>
     * <li>2014-09-09-Holiday</li>
     * </ul>
     */
    val prefix: kotlin.String? = builder.prefix
    /**
     * <p>A two-value parameter that determines the sequence of the resulting
     * list of <code>DataSource</code>.</p>
     * <ul>
     * <li><code>asc</code> - Arranges the list in ascending order (A-Z, 0-9).</li>
     * <li><code>dsc</code> - Arranges the list in descending order (Z-A, 9-0).</li>
     * </ul>
     * <p>Results are sorted by <code>FilterVariable</code>.</p>
     */
    val sortOrder: aws.sdk.kotlin.services.machinelearning.model.SortOrder? = builder.sortOrder
    
    /**
     * Lets callers write DescribeDataSourcesRequest { ... }. The block runs on a fresh Builder
     * with all properties null, and then build is called.
     */
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeDataSourcesRequest = Builder().apply(block).build()
    }
    
    /**
     * Prints every property in declaration order, including nextToken, and shows unset ones as
     * "null", so an unset filter and one set to the text "null" print the same.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeDataSourcesRequest(")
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
     * Folds each property in declaration order as result = 31 * result + hash, with null adding 0.
     * For example, with only limit = 5 set, the limit step gives 5 and the five later steps give 5
     * * 31^5 = 143145755. Larger values wrap silently on Int overflow. Any property compared in
     * equals must also be folded here, or equal requests could hash differently.
     */
    override fun hashCode(): kotlin.Int {
        var result = eq?.hashCode() ?: 0
        result = 31 * result + (filterVariable?.hashCode() ?: 0)
        result = 31 * result + (ge?.hashCode() ?: 0)
        result = 31 * result + (gt?.hashCode() ?: 0)
        result = 31 * result + (le?.hashCode() ?: 0)
        // Uses the Int itself as its hash, so limit = 0 and an unset limit add the same amount
        // here. equals still tells them apart.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (lt?.hashCode() ?: 0)
        result = 31 * result + (ne?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (prefix?.hashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        return result
    }
    
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares the exact runtime classes, so only another DescribeDataSourcesRequest can be
        // equal.
        if (other == null || this::class != other::class) return false
        
        // After the class check this cast cannot fail. It smart-casts other so its properties can
        // be read below.
        other as DescribeDataSourcesRequest
        
        // Uses == on nullable values, so two unset properties count as equal and an unset property
        // never equals a set one.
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
    
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeDataSourcesRequest = Builder(this).apply(block).build()
    
    @SdkDsl
    class Builder {
        /**
         * <p> The equal to operator. The <code>DataSource</code> results will have <code>FilterVariable</code> exactly
         * matching the value specified by the EQ operator.
         * </p>
         */
        var eq: kotlin.String? = null
        /**
         * <p> Use one of the following variables to filter a list of <code>DataSource</code>:
         * </p>
         * <ul>
         * <li><code>CreatedAt</code> - Sets the search criteria to <code>DataSource</code>
         * creation dates.</li>
         * <li><code>Status</code> - Sets the search criteria to <code>DataSource</code>
         * statuses.</li>
         * <li><code>Name</code> - Sets the search criteria to the contents of <code>DataSource</code>
         * <b>Name</b>.</li>
         * <li><code>DataUri</code> - Sets the search criteria to the URI of data files
         * used to create the <code>DataSource</code>. The URI can identify either a file
         * or an Amazon Simple Storage Service (Amazon S3) bucket or directory.</li>
         * <li><code>IAMUser</code> - Sets the search criteria to the user account that
         * invoked the <code>DataSource</code> creation.</li>
         * </ul>
         */
        var filterVariable: aws.sdk.kotlin.services.machinelearning.model.DataSourceFilterVariable? = null
        /**
         * <p> The greater than or equal to operator. The <code>DataSource</code> results
         * will have <code>FilterVariable</code> values that are greater than or equal
         * to the value specified by the <code>GE</code> operator.
         * </p>
         */
        var ge: kotlin.String? = null
        /**
         * <p> The greater than operator. The <code>DataSource</code> results will have
         * <code>FilterVariable</code> values that are greater than the value specified
         * by the <code>GT</code> operator.
         * </p>
         */
        var gt: kotlin.String? = null
        /**
         * <p> The less than or equal to operator. The <code>DataSource</code> results
         * will have <code>FilterVariable</code> values that are less than or equal to
         * the value specified by the <code>LE</code> operator.
         * </p>
         */
        var le: kotlin.String? = null
        /**
         * <p> The maximum number of <code>DataSource</code> to include in the result.
         * </p>
         */
        var limit: kotlin.Int? = null
        /**
         * <p>The less than operator. The <code>DataSource</code> results will have
         * <code>FilterVariable</code> values that are less than the value specified by
         * the <code>LT</code> operator.</p>
         */
        var lt: kotlin.String? = null
        /**
         * <p>The not equal to operator. The <code>DataSource</code> results will have
         * <code>FilterVariable</code> values not equal to the value specified by the
         * <code>NE</code> operator.</p>
         */
        var ne: kotlin.String? = null
        /**
         * <p>An ID of the page in the paginated results.</p>
         */
        var nextToken: kotlin.String? = null
        /**
         * <p>A string that is found at the beginning of a variable, such as <code>Name</code>
         * or <code>Id</code>.</p>
         * <p>For example, a <code>DataSource</code> could have the <code>Name</code>
         * <code>2014-09-09-HolidayGiftMailer</code>. To search for this <code>DataSource</code>,
         * select <b>Name</b> for the <code>FilterVariable</code> and any of the
         * following strings for the <code>Prefix</code>: </p>
         * <ul>
         * <li>2014-09</li>
         * <li>2014-09-09</li>
         * <li>2014-09-09-Holiday</li>
         * </ul>
         */
        var prefix: kotlin.String? = null
        /**
         * <p>A two-value parameter that determines the sequence of the resulting
         * list of <code>DataSource</code>.</p>
         * <ul>
         * <li><code>asc</code> - Arranges the list in ascending order (A-Z, 0-9).</li>
         * <li><code>dsc</code> - Arranges the list in descending order (Z-A, 9-0).</li>
         * </ul>
         * <p>Results are sorted by <code>FilterVariable</code>.</p>
         */
        var sortOrder: aws.sdk.kotlin.services.machinelearning.model.SortOrder? = null
        
        @PublishedApi
        internal constructor()
        
        @PublishedApi
        internal constructor(x: DescribeDataSourcesRequest) : this() {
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
        
        // Runs no checks. Every property is nullable, so a builder with nothing set still builds a
        // request.
        @PublishedApi
        internal fun build(): DescribeDataSourcesRequest = DescribeDataSourcesRequest(this)
        
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
