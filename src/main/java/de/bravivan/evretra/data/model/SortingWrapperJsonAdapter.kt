/*
 * Converts SortingWrapper to and from JSON with Moshi. fromJson reads the options list and the
 * current string, skips unknown names, and fails on any explicit null or missing field. The list
 * adapter hands each element to SortingOptionResponse's adapter. There are no default values, so a
 * single constructor call is enough.
 */
package de.bravivan.evretra.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SortingWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<SortingWrapper>() {
    /**
     * Index 0 is options and index 1 is current, which the when branches depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("options", "current")

    /**
     * Parameterized List type, so Moshi returns an adapter that delegates each element.
     */
    private val listOfSortingOptionResponseAdapter: JsonAdapter<List<SortingOptionResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SortingOptionResponse::class.java),
        emptySet(), "options")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "current")

    override fun fromJson(reader: JsonReader): SortingWrapper {
        var options: List<SortingOptionResponse>? = null
        var current: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown name and value are both skipped, so the reader moves on to the next
                    // name.
                    reader.skipValue()
                }
                0 -> {
                    // Errors report "options_" as the property and "options" as the JSON name. An
                    // explicit null fails immediately.
                    options = this.listOfSortingOptionResponseAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("options_", "options", reader)
                }
                1 -> {
                    current = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current",
                        "current", reader)
                }
            }
        }
        reader.endObject()
        // Fields that never appeared fail as missingProperty. An empty list is accepted.
        return SortingWrapper(
            options ?: throw Util.missingProperty("options_", "options", reader),
            current ?: throw Util.missingProperty("current", "current", reader)
        )
    }

    override fun toJson(writer: JsonWriter, wrapper: SortingWrapper?) {
        if (wrapper == null) {
            // Null input is refused, as with the option adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("options")
        this.listOfSortingOptionResponseAdapter.toJson(writer, wrapper.options)
        writer.name("current")
        this.stringAdapter.toJson(writer, wrapper.current)
        writer.endObject()
    }
    override fun toString(): String {
        // 36 is the exact length: 21 + 14 for "SortingWrapper" + 1 for ')'.
        return buildString (36) {
            append("GeneratedJsonAdapter(").append("SortingWrapper").append(')')
        }
    }
}
