/*
 * Decodes and encodes the response envelope around a SearchSettingsWithPermission value. fromJson
 * hands the "searchSettings" value to the adapter Moshi supplies for that type, skips any other
 * key, and constructs the response only after the closing brace. toJson writes the single key back
 * through the same delegate.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for the response wrapper, with one required "searchSettings" object: the settings
 * with their permissions.
 */
public class SearchSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchSettingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("searchSettings")

    /**
     * The inner type here is SearchSettingsWithPermission rather than SearchSettings, so a
     * response body cannot be decoded with the request adapter or the reverse.
     */
    private val searchSettingsAdapter: JsonAdapter<SearchSettingsWithPermission> =
            moshi.adapter(SearchSettingsWithPermission::class.java, emptySet(), "searchSettings")

    /**
     * 44 matches the result length: 21 for the prefix, 22 for "SearchSettingsResponse" and 1 for
     * the parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SearchSettingsResponse").append(')') }

    /**
     * Returns a response or throws, never null: an explicit null value fails at once through
     * unexpectedNull, while a missing key is only reported by missingProperty after the whole
     * object is consumed.
     */
    public override fun fromJson(reader: JsonReader): SearchSettingsResponse? {
        var searchSettings: SearchSettingsWithPermission? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                        reader.skipValue() }
                0 -> { searchSettings = searchSettingsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("searchSettings", "searchSettings", reader)  } } }
                reader.endObject()
                return SearchSettingsResponse(
                    searchSettings = searchSettings ?: throw Util.missingProperty("searchSettings",
                            "searchSettings", reader)
                        ) }

    public override fun toJson(writer: JsonWriter, value_: SearchSettingsResponse?) {
        // A null response is rejected; nullable output requires wrapping with nullSafe().
        if (value_
            == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
            writer.beginObject()
            writer.name("searchSettings")
            searchSettingsAdapter.toJson(writer, value_.searchSettings)
            writer.endObject() }
}
