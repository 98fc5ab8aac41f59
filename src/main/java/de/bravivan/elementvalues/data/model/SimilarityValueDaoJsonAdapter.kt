/*
 * Converts between JSON objects and SimilarityValueDao using Moshi. identifier is required, and
 * elementKey is read as the domain SimilarityValueKey type and may be null or absent. translation
 * is the only field tracked in the bit mask. When translation was read, the constructor is called
 * directly; otherwise a reflectively looked-up Kotlin defaults constructor supplies its declared
 * default. Writing emits the three keys in a fixed order.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.elementvalues.contract.domain.model.SimilarityValueKey
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SimilarityValueDaoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SimilarityValueDao>() {
    /**
     * Holds the reflective defaults constructor, looked up once when first needed; volatile so a
     * stored reference is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<SimilarityValueDao>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("identifier",
            "elementKey",
            "translation")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "identifier")

    private val nullableSimilarityValueKeyAdapter: JsonAdapter<SimilarityValueKey?> =
            moshi.adapter(SimilarityValueKey::class.java, emptySet(), "elementKey")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "translation")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SimilarityValueDao").append(')')
    }

    override fun fromJson(reader: JsonReader): SimilarityValueDao {
        var identifier: Long? = null
        var elementKey: SimilarityValueKey? = null
        var translation: String? = null
        // Bit 2 matches translation's constructor position and is cleared when translation is
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> identifier = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("identifier", "identifier", reader)
                // A JSON null or an absent key leaves elementKey null.
                1 -> elementKey = nullableSimilarityValueKeyAdapter.fromJson(reader)
                2 -> {
                    translation = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("translation", "translation", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFB is -1 with only bit 2 cleared, meaning translation was read non-null. A
        // missing identifier still throws inside either branch.
        if (mask0 == 0xFFFFFFFB.toInt()) {
            return SimilarityValueDao(
                identifier = identifier ?: throw Util.missingProperty("identifier", "identifier",
                        reader),
                elementKey = elementKey,
                translation = translation as String
            )
        } else {
            // Example: {"identifier":7} leaves mask0 at -1, so translation is passed as null with
            // bit 2 set and the constructor uses its default. The lookup lists long,
            // SimilarityValueKey and String, then the int mask and the marker.
            val localConstructor: Constructor<SimilarityValueDao> = this.constructorRef ?:
                    SimilarityValueDao::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                            SimilarityValueKey::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
                elementKey,
                translation,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SimilarityValueDao?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        longAdapter.toJson(writer, value_.identifier)
        writer.name("elementKey")
        nullableSimilarityValueKeyAdapter.toJson(writer, value_.elementKey)
        writer.name("translation")
        stringAdapter.toJson(writer, value_.translation)
        writer.endObject()
    }
}
