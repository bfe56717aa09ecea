package aws.sdk.kotlin.services.machinelearning.model

/**
 * <p>The tags to delete from the specified resource.</p>
 */
public class DeleteTagsRequest private constructor(builder: Builder) {
    /**
     * <p>The ID of the tagged ML object. For example, exampleModelId.</p>
     */
    public val resourceId: kotlin.String? = builder.resourceId

    /**
     * <p>The type of the tagged ML object.</p>
     */
    public val resourceType: aws.sdk.kotlin.services.machinelearning.model.TaggableResourceType? = builder.resourceType

    /**
     * <p>One or more tags to delete.</p>
     */
    public val tagKeys: kotlin.collections.List<kotlin.String>? = builder.tagKeys

    /**
     * Unset fields stay null; nothing here checks that resourceId or tagKeys are present.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.machinelearning.model.DeleteTagsRequest = aws.sdk.kotlin.services.machinelearning.model.DeleteTagsRequest.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteTagsRequest(")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType,")
        append("tagKeys=$tagKeys")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourceId.hashCode()
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        // Null tagKeys adds 0, while an empty list adds the empty list's hash of 1, so the two
        // hash differently.
        result = 31 * result + (tagKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteTagsRequest

        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false
        // List equality is element by element and depends on order: tagKeys [a, b] and [b, a]
        // differ, and a null list differs from an empty one.
        if (tagKeys != other.tagKeys) return false

        return true
    }

    /**
     * Returns a copy of this instance with the changes made in [block] applied.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.machinelearning.model.DeleteTagsRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.machinelearning.model.DeleteTagsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * <p>The ID of the tagged ML object. For example, exampleModelId.</p>
         */
        public var resourceId: kotlin.String? = null

        /**
         * <p>The type of the tagged ML object.</p>
         */
        public var resourceType: aws.sdk.kotlin.services.machinelearning.model.TaggableResourceType? = null

        /**
         * <p>One or more tags to delete.</p>
         */
        public var tagKeys: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.machinelearning.model.DeleteTagsRequest) : this() {
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
            // Assigns the list reference, so the built copy and x refer to the same tagKeys list.
            this.tagKeys = x.tagKeys
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.machinelearning.model.DeleteTagsRequest = aws.sdk.kotlin.services.machinelearning.model.DeleteTagsRequest(this)

        // No field is required, so there is nothing to fill in and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
