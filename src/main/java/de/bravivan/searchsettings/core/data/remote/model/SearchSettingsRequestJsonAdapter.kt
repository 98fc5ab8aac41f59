/*
 * Reads and writes the request envelope, a JSON object whose only recognised key,
 * "searchSettings", holds the settings object. The inner value goes to whatever adapter Moshi
 * resolves for SearchSettings, so all checks on the inner fields happen there. This class only
 * requires that key to be present and non-null, and skips any other key.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchSettingsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SearchSettingsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("searchSettings")

    private val searchSettingsAdapter: JsonAdapter<SearchSettings> =
            moshi.adapter(SearchSettings::class.java, emptySet(),
            "searchSettings")

    /**
     * 43 is the exact result length: 21 for the prefix, 21 for "SearchSettingsRequest" and 1 for
     * the parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SearchSettingsRequest").append(')') }

    /**
     * Despite the nullable return type, this method either returns a SearchSettingsRequest or
     * throws; it never returns null.
     */
    public override fun fromJson(reader: JsonReader): SearchSettingsRequest? {
        var searchSettings: SearchSettings? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                    reader.skipValue() }
                0 -> { searchSettings = searchSettingsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("searchSettings", "searchSettings", reader)
                }
            }
        }
        reader.endObject()
        return SearchSettingsRequest(
            searchSettings = searchSettings ?: throw Util.missingProperty("searchSettings",
                    "searchSettings", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SearchSettingsRequest?) {
        // A null request is rejected instead of being written as JSON null.
        if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
                writer.beginObject()
                writer.name("searchSettings")
                searchSettingsAdapter.toJson(writer, value_.searchSettings)
                writer.endObject()
                }
    }
