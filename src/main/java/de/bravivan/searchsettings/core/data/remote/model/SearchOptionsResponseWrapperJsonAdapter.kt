/*
 * Reads and writes SearchOptionsResponseWrapper, an envelope that holds one required searchOptions
 * object. fromJson keeps only the "searchOptions" value, passes it to the adapter Moshi provides
 * for SearchOptionsResponse and skips all other keys. It builds the wrapper after the object
 * closes. A JSON null or a missing key ends the read with an exception naming searchOptions.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchOptionsResponseWrapperJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchOptionsResponseWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("searchOptions")

    /**
     * The adapter is typed non-null, yet fromJson still checks its result, because a JSON null
     * value can come back as null.
     */
    private val searchOptionsResponseAdapter: JsonAdapter<SearchOptionsResponse> =
        moshi.adapter(
            SearchOptionsResponse::class.java,
            emptySet(),
            "searchOptions",
        )

    override fun toString(): String = "GeneratedJsonAdapter(SearchOptionsResponseWrapper)"

    override fun fromJson(reader: JsonReader): SearchOptionsResponseWrapper {
        var searchOptions: SearchOptionsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key repeats, the nested object is read again and the last one is kept.
                0 ->
                    searchOptions =
                        searchOptionsResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "searchOptions",
                                "searchOptions",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after endObject, so a missing searchOptions is reported at the end
        // of the envelope, not where the key was expected.
        return SearchOptionsResponseWrapper(
            searchOptions =
                searchOptions
                    ?: throw Util.missingProperty(
                        "searchOptions",
                        "searchOptions",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        wrapper: SearchOptionsResponseWrapper?,
    ) {
        // As in the other adapters, a null wrapper throws instead of being written as JSON null.
        if (wrapper == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("searchOptions")
        searchOptionsResponseAdapter.toJson(writer, wrapper.searchOptions)
        writer.endObject()
    }
}
