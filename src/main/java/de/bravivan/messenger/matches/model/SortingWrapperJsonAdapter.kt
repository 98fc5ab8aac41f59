/*
 * Converts SortingWrapper to and from a JSON object with keys options and current, delegating the
 * list to a SortingOptionResponse list adapter and the text to a String adapter. Both fields are
 * required on read, and unknown keys are skipped.
 */
package de.bravivan.messenger.matches.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.bravivan.messenger.sortingoptions.data.remote.model.SortingOptionResponse
import com.squareup.moshi.internal.Util

class SortingWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<SortingWrapper>() {
    /**
     * Indices 0 and 1 in this table select the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "options",
        "current"
    )

    private val listOfSortingOptionResponseAdapter: JsonAdapter<List<SortingOptionResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SortingOptionResponse::class.java
            ),
            emptySet(),
            "options"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "current"
    )

    override fun fromJson(reader: JsonReader): SortingWrapper {
        var options: List<SortingOptionResponse>? = null
        var current: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // this. is needed because the local variable options shadows the option table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    options = listOfSortingOptionResponseAdapter.fromJson(reader)
                    if (options == null) {
                        // An explicit null fails at once instead of waiting for the
                        // missing-property check.
                        throw Util.unexpectedNull("options_", "options", reader)
                    }
                }

                1 -> {
                    current = stringAdapter.fromJson(reader)
                    if (current == null) {
                        throw Util.unexpectedNull("current", "current", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so construction throws missingProperty;
        // an object holding only current fails on options.
        return SortingWrapper(
            options ?: throw Util.missingProperty("options_", "options", reader),
            current ?: throw Util.missingProperty("current", "current", reader)
        )
    }

    /**
     * Accepts only non-null values; both keys are always written, options first.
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

    /**
     * 36 is only an initial capacity for the fixed label text.
     */
    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("SortingWrapper").append(')')
        }
    }
}
