package aws.sdk.kotlin.services.machinelearning.model

/**
 * <p>Amazon ML returns the following elements.</p>
 */
public class DeleteTagsResponse private constructor(builder: Builder) {
    /**
     * <p>The ID of the ML object from which tags were deleted.</p>
     */
    public val resourceId: kotlin.String? = builder.resourceId

    /**
     * <p>The type of the ML object from which tags were deleted.</p>
     */
    public val resourceType: aws.sdk.kotlin.services.machinelearning.model.TaggableResourceType? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.machinelearning.model.DeleteTagsResponse = aws.sdk.kotlin.services.machinelearning.model.DeleteTagsResponse.Builder().apply(block).build()
    }

    /**
     * Output looks like DeleteTagsResponse(resourceId=r-1,resourceType=null); nulls print as null.
     */
    override fun toString(): String = buildString {
        append("DeleteTagsResponse(")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        // A null resourceId hashes to 0 through the nullable extension. Both fields null give 0,
        // and resourceId "a" with no type gives 31*97 = 3007.
        var result = resourceId.hashCode()
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Objects of another class are unequal even if their fields match; after this, both fields
        // are compared in turn.
        if (other == null || this::class != other::class) return false

        other as DeleteTagsResponse

        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * Returns a copy of this instance with the changes made in [block] applied.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.machinelearning.model.DeleteTagsResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.machinelearning.model.DeleteTagsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * <p>The ID of the ML object from which tags were deleted.</p>
         */
        public var resourceId: kotlin.String? = null

        /**
         * <p>The type of the ML object from which tags were deleted.</p>
         */
        public var resourceType: aws.sdk.kotlin.services.machinelearning.model.TaggableResourceType? = null

        @PublishedApi
        internal constructor()

        // Used by copy; it starts from x's values, so the copy block only needs to set what
        // changes.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.machinelearning.model.DeleteTagsResponse) : this() {
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.machinelearning.model.DeleteTagsResponse = aws.sdk.kotlin.services.machinelearning.model.DeleteTagsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
