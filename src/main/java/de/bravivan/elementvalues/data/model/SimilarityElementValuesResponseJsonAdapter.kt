/*
 * Converts between JSON objects and SimilarityElementValuesResponse using Moshi, keeping
 * elementKey as a plain nullable string. While reading, a bit mask tracks four fields: topic,
 * minNumberOfValues, maxNumberOfValues and values. When all four appeared, the constructor is
 * called directly. Otherwise a reflectively looked-up Kotlin defaults constructor gives each
 * absent one its declared default. identifier is required on both paths, and writing emits all six
 * keys in a fixed order.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SimilarityElementValuesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SimilarityElementValuesResponse>() {
    /**
     * Holds the reflective defaults constructor, looked up once when first needed; volatile so a
     * stored reference is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<SimilarityElementValuesResponse>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("identifier",
            "elementKey",
            "topic",
            "minNumberOfValues",
            "maxNumberOfValues",
            "values")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "identifier")

    private val nullableStringAdapter:
            JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "elementKey")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "topic")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "minNumberOfValues")

    private val listOfSimilarityValueResponseAdapter:
            JsonAdapter<List<SimilarityValueResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SimilarityValueResponse::class.java), emptySet(), "values")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("SimilarityElementValuesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SimilarityElementValuesResponse {
        var identifier: Long? = null
        var elementKey: String? = null
        var topic: String? = null
        // These start at 0 instead of null because, on the reflective path, they go into int
        // primitive parameters where a null could not be unboxed. When a field is unread, its set
        // mask bit makes the constructor use the declared default instead of the 0.
        var minNumberOfValues: Int? = 0
        var maxNumberOfValues: Int? = 0
        var values: List<SimilarityValueResponse>? = null
        // Bits 2 to 5 match the constructor positions of topic, minNumberOfValues,
        // maxNumberOfValues and values, and each is cleared when its field is read. Bits 0 and 1
        // are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> identifier = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("identifier", "identifier", reader)
                // A JSON null or an absent key leaves elementKey null, and this field has no mask
                // bit.
                1 -> elementKey = nullableStringAdapter.fromJson(reader)
                2 -> {
                    topic = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("topic", "topic", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    minNumberOfValues = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("minNumberOfValues", "minNumberOfValues", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    maxNumberOfValues = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("maxNumberOfValues", "maxNumberOfValues", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    values = listOfSimilarityValueResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("values", "values", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC3 is -1 with only bits 2 to 5 cleared, so this holds when all four tracked keys
        // were read non-null, which makes the casts below hold.
        if (mask0 == 0xFFFFFFC3.toInt()) {
            return SimilarityElementValuesResponse(
                identifier = identifier ?: throw Util.missingProperty("identifier", "identifier",
                        reader),
                elementKey = elementKey,
                topic = topic as String,
                minNumberOfValues = minNumberOfValues as Int,
                maxNumberOfValues = maxNumberOfValues as Int,
                values = values as List<SimilarityValueResponse>
            )
        } else {
            // Example: if identifier, topic and values are present, clearing 0x4 and 0x20 gives
            // 0xFFFFFFDB. Bits 3 and 4 stay set, so both counts take their defaults. The lookup
            // lists the six fields, then the int mask and the marker.
            val localConstructor: Constructor<SimilarityElementValuesResponse> = this.constructorRef ?:
                    SimilarityElementValuesResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                            String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
                elementKey,
                topic,
                minNumberOfValues,
                maxNumberOfValues,
                values,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SimilarityElementValuesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        longAdapter.toJson(writer, value_.identifier)
        writer.name("elementKey")
        nullableStringAdapter.toJson(writer, value_.elementKey)
        writer.name("topic")
        stringAdapter.toJson(writer, value_.topic)
        writer.name("minNumberOfValues")
        intAdapter.toJson(writer, value_.minNumberOfValues)
        writer.name("maxNumberOfValues")
        intAdapter.toJson(writer, value_.maxNumberOfValues)
        writer.name("values")
        listOfSimilarityValueResponseAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
