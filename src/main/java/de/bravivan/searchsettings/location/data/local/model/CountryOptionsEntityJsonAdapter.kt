/*
 * Reads and writes CountryOptionsEntity as a JSON object holding one countryOptions array. Each
 * element goes to the adapter Moshi supplies for CountryOptionEntity. The list adapter is built
 * once from a parameterized List type. Reading requires that key to be present and non-null and
 * ignores any other keys. Writing emits just that key.
 */
package de.bravivan.searchsettings.location.data.local.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CountryOptionsEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<CountryOptionsEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("countryOptions")
    /**
     * newParameterizedType builds List<CountryOptionEntity> at runtime, because a plain class
     * literal would lose the element type to erasure.
     */
    private val listOfCountryOptionEntityAdapter: JsonAdapter<List<CountryOptionEntity>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CountryOptionEntity::class.java
            ),
            emptySet<Annotation>(), "countryOptions"
        )

    /**
     * 42 is 21 for the prefix, 20 for "CountryOptionsEntity" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CountryOptionsEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): CountryOptionsEntity = reader.run {
        beginObject()
        var countryOptions: List<CountryOptionEntity>? = null
        while (hasNext()) {
            when (selectName(options)) {
                // An empty array yields an empty list and is accepted. Only an explicit null fails
                // here.
                0 -> countryOptions = listOfCountryOptionEntityAdapter.fromJson(this) ?: throw Util.unexpectedNull("countryOptions", "countryOptions", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // An absent key leaves the variable null and throws a missing-property error.
        CountryOptionsEntity(countryOptions = countryOptions ?: throw Util.missingProperty("countryOptions", "countryOptions", this))
    }

    override fun toJson(writer: JsonWriter, entity: CountryOptionsEntity?) {
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("countryOptions")
            listOfCountryOptionEntityAdapter.toJson(this, entity.countryOptions)
            endObject()
        }
    }
}
