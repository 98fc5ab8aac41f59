/*
 * Reads and writes ProfileSettingsResponse as a JSON object with the keys userGender,
 * searchGenders and selfDeletionStatus. One String adapter serves both string fields, and a
 * List<String> adapter serves the list. fromJson accepts the three keys in any order and builds
 * the object only after the closing brace, while toJson always writes them in that order.
 */
package de.bravivan.messenger.app.settings.datasettings.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProfileSettingsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProfileSettingsResponse>() {
    /**
     * The index in this list is what selectName returns: 0 is userGender, 1 is searchGenders and 2
     * is selfDeletionStatus, so the when branches must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userGender", "searchGenders",
            "selfDeletionStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userGender")

    /**
     * Types.newParameterizedType describes List<String>, so Moshi supplies an adapter that reads
     * each element as a String.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "searchGenders")

    /**
     * 45 is the exact result length: 21 prefix characters, 23 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ProfileSettingsResponse").append(')') }

    override fun fromJson(reader: JsonReader): ProfileSettingsResponse {
        var userGender: String? = null
        var searchGenders: List<String>? = null
        var selfDeletionStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three keys throws here, before any later key is read.
                0 -> userGender = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("userGender", "userGender", reader)
                1 -> searchGenders = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("searchGenders", "searchGenders", reader)
                2 -> selfDeletionStatus = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("selfDeletionStatus", "selfDeletionStatus", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too means an unknown key, even one holding a nested
                    // object, does not derail the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked in argument order, so an empty object {} reports userGender as
        // missing first; repeated keys keep their last value.
        return ProfileSettingsResponse(
                userGender = userGender ?: throw Util.missingProperty("userGender", "userGender", reader),
                searchGenders = searchGenders ?: throw
                        Util.missingProperty("searchGenders", "searchGenders", reader),
                selfDeletionStatus = selfDeletionStatus ?: throw
                        Util.missingProperty("selfDeletionStatus", "selfDeletionStatus", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userGender")
        stringAdapter.toJson(writer, value_.userGender)
        writer.name("searchGenders")
        listOfStringAdapter.toJson(writer, value_.searchGenders)
        writer.name("selfDeletionStatus")
        stringAdapter.toJson(writer, value_.selfDeletionStatus)
        writer.endObject()
    }
}
