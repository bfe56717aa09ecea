package aws.sdk.kotlin.services.machinelearning.model

/**
 * A custom key-value pair associated with an ML object, such as an ML model.
 */
public class Tag private constructor(builder: Builder) {
    /**
     * A unique identifier for the tag. Valid characters include Unicode letters, digits, white space, _, ., /, =, +, -,
     * %, and @.
     */
    public val key: kotlin.String? = builder.key

    /**
     * An optional string, typically used to describe or define the tag. Valid characters include Unicode letters,
     * digits, white space, _, ., /, =, +, -, %, and @.
     */
    public val value: kotlin.String? = builder.value

    override fun toString(): kotlin.String = buildString {
        append("Tag(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    /**
     * Matches equals; null fields add 0, so a Tag with neither key nor value hashes to 0. With key
     * hash k and value hash v, the result is 31 * k + v.
     */
    override fun hashCode(): kotlin.Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares key and value by value, so separately built tags with the same strings are equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (
        other is Tag && 
        this.key == other.key && 
        this.value == other.value
        )

    /**
     * Returns a new Tag and leaves this one unchanged; the default block gives an equal copy.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.machinelearning.model.Tag.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.machinelearning.model.Tag = aws.sdk.kotlin.services.machinelearning.model.Tag.Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
        * A unique identifier for the tag. Valid characters include Unicode letters, digits, white space, _, ., /, =, +, -,
        * %, and @.
        */
        public var key: kotlin.String? = null

        /**
        * An optional string, typically used to describe or define the tag. Valid characters include Unicode letters,
        * digits, white space, _, ., /, =, +, -, %, and @.
        */
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.machinelearning.model.Tag) : this() {
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.machinelearning.model.Tag = aws.sdk.kotlin.services.machinelearning.model.Tag(this)

        // Does nothing because Tag has no required members: key and value may both stay null and
        // build() never throws.
        internal fun correctErrors(): Builder {

            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.machinelearning.model.Tag.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.machinelearning.model.Tag = aws.sdk.kotlin.services.machinelearning.model.Tag.Builder().apply(block).build()
    }
}
