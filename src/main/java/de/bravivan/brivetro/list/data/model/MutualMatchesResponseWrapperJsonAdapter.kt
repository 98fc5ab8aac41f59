/*
 * Converts between a JSON object and MutualMatchesResponseWrapper, which holds a list of
 * MutualMatchResponse under "mutualMatches". fromJson reads the list through a parameterized List
 * adapter and tracks in a one-bit mask whether the key appeared. If it did, the public constructor
 * is called; if not, a cached reflective constructor receives the mask so the property's default
 * is used. toJson writes the list back under the same key.
 */
package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@SuppressWarnings("Detekt.all", "detekt", "ktlint")
class MutualMatchesResponseWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MutualMatchesResponseWrapper>() {

    private val options = JsonReader.Options.of("mutualMatches")

    /**
     * The parameterized type makes Moshi return an adapter that reads a JSON array and converts
     * each element as a MutualMatchResponse.
     */
    private val listOfMutualMatchResponseAdapter =
        moshi.adapter<List<MutualMatchResponse>>(Types.newParameterizedType(
            List::class.java, MutualMatchResponse::class.java), emptySet(), "mutualMatches")

    /**
     * Holds the reflective constructor once it has been looked up; Volatile publishes it to other
     * threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MutualMatchesResponseWrapper>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("MutualMatchesResponseWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): MutualMatchesResponseWrapper {
        var mutualMatches: List<MutualMatchResponse>? = null
        // Each property read clears its bit; properties left unset get their default values.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mutualMatches = listOfMutualMatchResponseAdapter.fromJson(reader)
                    // A JSON null is rejected here, but an empty array is accepted as an empty
                    // list.
                    if (mutualMatches == null) {
                        throw Util.unexpectedNull("mutualMatches", "mutualMatches", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With one property, the mask is either 0xfffffffe after the key was read or still -1 when
        // the key was absent, so only the first case calls the constructor directly.
        if (mask0 == 0xfffffffe.toInt()) {
            // All properties were present, so the constructor can be called directly.
            return MutualMatchesResponseWrapper(
                mutualMatches = mutualMatches as List<MutualMatchResponse>,
            )
        }
        // This constructor takes the list, an Int mask and a marker; with mask -1, bit 0 is set
        // and mutualMatches takes its default.
        val localConstructor: Constructor<MutualMatchesResponseWrapper> = this.constructorRef
            ?: MutualMatchesResponseWrapper::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mutualMatches is null at this point and acts only as a placeholder, since the set mask
        // bit selects the default instead.
        return localConstructor.newInstance(mutualMatches, mask0, null)
    }

    /**
     * Rejects a null top-level value and writes the list through the same adapter fromJson uses.
     */
    override fun toJson(writer: JsonWriter, value: MutualMatchesResponseWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mutualMatches")
        listOfMutualMatchResponseAdapter.toJson(writer, value.mutualMatches)
        writer.endObject()
    }
}
