// Stand-in for the runtime's JSON serde, handed on to Jackson's streaming parser and generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.EntryIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JacksonException
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.RoundingMode

public data class JsonSerialName(val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().single().name

private val factory = JsonFactory()

public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun endStruct() {
        generator.writeEndObject()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        generator.writeStringField(descriptor.serialName, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Int) {
        generator.writeNumberField(descriptor.serialName, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
        generator.writeBooleanField(descriptor.serialName, value)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun serializeString(value: String) {
        generator.writeString(value)
    }

    public fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

// Reads token by token: each iterator step leaves the parser on the value that the next
// deserialize call reads; every open object pushes its descriptor until its end is reached.
public class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator, EntryIterator {
    private val parser = factory.createParser(payload)
    private val objects = ArrayDeque<SdkObjectDescriptor>()

    private fun next(): JsonToken? = jackson { parser.nextToken() }

    private inline fun <T> jackson(read: () -> T): T = try {
        read()
    } catch (ex: JacksonException) {
        throw DeserializationException(ex.message, ex)
    }

    private inline fun <T> read(vararg tokens: JsonToken, value: () -> T): T {
        val token = parser.currentToken
        if (token !in tokens) throw DeserializationException("Expected ${tokens.joinToString(" or ")} but found $token")
        return jackson(value)
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        if (parser.currentToken == null) next()
        read(JsonToken.START_OBJECT) { objects.addLast(descriptor) }
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator = read(JsonToken.START_ARRAY) { this }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator = read(JsonToken.START_OBJECT) { this }

    override fun findNextFieldIndex(): Int? {
        if (next() == JsonToken.END_OBJECT) {
            objects.removeLast()
            return null
        }
        val name = read(JsonToken.FIELD_NAME) { parser.currentName() }
        next()
        val fields = objects.last().fields
        return fields.firstOrNull { it.serialName == name }?.index ?: fields.size
    }

    override fun skipValue() {
        jackson { parser.skipChildren() }
    }

    override fun hasNextElement(): Boolean = next() != JsonToken.END_ARRAY

    override fun hasNextEntry(): Boolean = next() != JsonToken.END_OBJECT

    override fun key(): String = read(JsonToken.FIELD_NAME) { parser.currentName() }.also { next() }

    override fun nextHasValue(): Boolean = parser.currentToken != JsonToken.VALUE_NULL

    override fun deserializeString(): String = read(JsonToken.VALUE_STRING) { parser.text }

    override fun deserializeInt(): Int = read(JsonToken.VALUE_NUMBER_INT) { parser.intValue }

    override fun deserializeLong(): Long = read(JsonToken.VALUE_NUMBER_INT) { parser.longValue }

    override fun deserializeFloat(): Float = read(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT) { parser.floatValue }

    override fun deserializeBoolean(): Boolean = read(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) { parser.booleanValue }

    /**
     * The format argument is ignored and only a JSON number of epoch seconds is accepted, whereas
     * the runtime's JSON deserializer also reads date strings for its other timestamp formats.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant = read(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT) {
        val seconds = parser.decimalValue
        val whole = seconds.setScale(0, RoundingMode.FLOOR)
        Instant.fromEpochSeconds(whole.longValueExact(), seconds.subtract(whole).movePointRight(9).toInt())
    }
}
