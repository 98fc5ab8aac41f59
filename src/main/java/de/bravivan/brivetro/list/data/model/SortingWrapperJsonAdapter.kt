/*
 * Converts a JSON object with a required "options" list of SortingOptionResponse and a required
 * "current" string into a SortingWrapper and back. fromJson reads the keys in any order into
 * locals and skips unknown keys. It builds the object only after endObject. A JSON null for either
 * key throws at once, and a key that never appeared throws when the object is built.
 */
package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.bravivan.brivetro.sortingoptions.data.remote.model.SortingOptionResponse
import com.squareup.moshi.internal.Util

class SortingWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<SortingWrapper>() {

    /**
     * The order sets the selectName indices: 0 is "options" and 1 is "current", matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "options",
        "current"
    )

    private val listOfSortingOptionResponseAdapter: JsonAdapter<List<SortingOptionResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SortingOptionResponse::class.java),
        emptySet(),
        "options"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "current"
    )

    /**
     * The initial capacity of 36 is exactly the length of the resulting text.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SortingWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): SortingWrapper {
        var options: List<SortingOptionResponse>? = null
        var current: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // this.options is required because the local variable options shadows the field.
            when (reader.selectName(this.options)) {
                0 -> {
                    // Thrown when the key is present with a JSON null; the error names the
                    // property "options_" and the JSON key "options".
                    options = listOfSortingOptionResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("options_", "options", reader)
                }
                1 -> {
                    current = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("current", "current", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Thrown when a key was never seen; for example, {"current":"a"} fails here for options.
        return SortingWrapper(
            options = options ?: throw Util.missingProperty("options_", "options", reader),
            current = current ?: throw Util.missingProperty("current", "current", reader)
        )
    }

    /**
     * Writes both keys in a fixed order, options first, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value: SortingWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("options")
        listOfSortingOptionResponseAdapter.toJson(writer, value.options)
        writer.name("current")
        stringAdapter.toJson(writer, value.current)
        writer.endObject()
    }
}
