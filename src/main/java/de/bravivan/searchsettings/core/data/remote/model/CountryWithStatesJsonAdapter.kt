/*
 * Converts CountryWithStates to and from JSON with a string "countryCode" and a string list
 * "stateCodes". fromJson rejects an explicit null for either field, skips unknown names and
 * records which fields appeared in a bit mask. When both appeared the normal constructor runs;
 * otherwise the Kotlin defaults constructor, found reflectively and cached, fills in the declared
 * defaults for absent fields.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class CountryWithStatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryWithStates>() {
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "stateCodes")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "countryCode")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "stateCodes")

    public override fun toString(): String = "GeneratedJsonAdapter(" + "CountryWithStates" + ")"

    public override fun fromJson(reader: JsonReader): CountryWithStates {
        var countryCode: String? = null
        var stateCodes: List<String>? = null
        // mask0 starts with all bits set; bit 0 stands for countryCode and bit 1 for stateCodes,
        // and each is cleared once its field is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw Util.unexpectedNull("countryCode", "countryCode", reader)
                    }

                    // Clears bit 0, so countryCode will not be defaulted.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    stateCodes = listOfStringAdapter.fromJson(reader)
                    if (stateCodes == null) {
                        throw Util.unexpectedNull("stateCodes", "stateCodes", reader)
                    }

                    // Clears bit 1; with both fields read the mask becomes 0xfffffffc.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: JSON with only countryCode leaves mask0 at 0xfffffffe, so bit 1 is still set
        // and the else branch runs, where the defaults constructor substitutes the default for
        // stateCodes and ignores the null passed for it.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CountryWithStates(
                countryCode = countryCode as String,
                stateCodes = stateCodes as List<String>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                CountryWithStates::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments follow the Kotlin defaults-constructor layout: the parameters, the mask
            // whose set bits mark defaulted parameters, then the marker slot passed as null.
            return localConstructor.newInstance(
                countryCode,
                stateCodes,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: CountryWithStates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("stateCodes")
        listOfStringAdapter.toJson(writer, value_.stateCodes)
        writer.endObject()
    }

    /**
     * Caches the reflective constructor lookup; if two threads race, both store an equivalent
     * constructor, so the only cost is a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CountryWithStates>? = null
}
