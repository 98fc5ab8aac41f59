/*
 * Converts between JSON objects and ProfileElementValuesResponse using Moshi, handing each of the
 * two list fields to a list adapter that is obtained from the Moshi instance at construction.
 * While reading, a bit mask records which of the two keys appeared. When both keys appeared, the
 * constructor is called directly. Otherwise a reflectively looked-up Kotlin defaults constructor
 * fills each absent field with its declared default. Writing emits both keys in a fixed order.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileElementValuesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileElementValuesResponse>() {
    /**
     * Holds the reflective defaults constructor. It is looked up on the first read that lacks a
     * field and reused after that, and it is volatile so that a stored reference is visible to
     * other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileElementValuesResponse>? = null

    /**
     * selectName returns the index of the matching name in this order, so 0 is elementValues and 1
     * is similarities; any other key gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("elementValues",
            "similarities")

    private val listOfProfileElementValueResponseAdapter:
            JsonAdapter<List<ProfileElementValueResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProfileElementValueResponse::class.java), emptySet(), "elementValues")

    private val listOfSimilarityElementValuesResponseAdapter:
            JsonAdapter<List<SimilarityElementValuesResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SimilarityElementValuesResponse::class.java), emptySet(), "similarities")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ProfileElementValuesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileElementValuesResponse {
        var elementValues: List<ProfileElementValueResponse>? = null
        var similarities: List<SimilarityElementValuesResponse>? = null
        // Every bit starts set. Bit 0 is cleared when elementValues is read and bit 1 when
        // similarities is read, so a bit that is still set marks an absent field.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here rather than being stored, and a repeated
                    // key simply overwrites the earlier list.
                    elementValues = listOfProfileElementValueResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("elementValues", "elementValues", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    similarities = listOfSimilarityElementValuesResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("similarities", "similarities", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with only bits 0 and 1 cleared, so this holds exactly when both keys
        // were read non-null, which is what makes the casts below hold.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return ProfileElementValuesResponse(
                elementValues = elementValues as List<ProfileElementValueResponse>,
                similarities = similarities as List<SimilarityElementValuesResponse>
            )
        } else {
            // Example: if only elementValues is present, mask0 ends at -2 and bit 1 stays set. The
            // defaults constructor takes the mask and a marker after the fields, and uses the
            // declared default for similarities.
            val localConstructor: Constructor<ProfileElementValuesResponse> = this.constructorRef ?:
                    ProfileElementValuesResponse::class.java.getDeclaredConstructor(List::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                elementValues,
                similarities,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProfileElementValuesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, whatever order the input had.
        writer.beginObject()
        writer.name("elementValues")
        listOfProfileElementValueResponseAdapter.toJson(writer, value_.elementValues)
        writer.name("similarities")
        listOfSimilarityElementValuesResponseAdapter.toJson(writer, value_.similarities)
        writer.endObject()
    }
}
