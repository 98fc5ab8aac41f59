/*
 * Converts ProfileReportingReasonResponse to and from a JSON object with two string keys, sharing
 * one Moshi string adapter for both. fromJson reads the keys in any order, keeps the last value of
 * a repeated key and skips unknown keys. It builds the response only after the object closes, so a
 * missing or null field fails the whole read. toJson writes the same two keys in a fixed order.
 */
package de.bravivan.profilereport.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileReportingReasonResponseJsonAdapter(moshi : Moshi) : JsonAdapter<ProfileReportingReasonResponse>(){

    /**
     * Key order sets the indices selectName returns: 0 for the identifier and 1 for the text,
     * matching the when branches in fromJson.
     */
    private val options : JsonReader.Options = JsonReader.Options.of(
        "profileReportingIdentifier",
        "profileReportingText")

    private val stringAdapter : JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "profileReportingIdentifier")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ProfileReportingReasonResponse" + ")"
    }

    override fun fromJson(reader: JsonReader): ProfileReportingReasonResponse {
        reader.beginObject()
        var profileReportingIdentifier : String? = null
        var profileReportingText : String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null throws here at once, before the
                // missing-property check is reached.
                0 -> profileReportingIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileReportingIdentifier", "profileReportingIdentifier", reader)
                1 -> profileReportingText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileReportingText", "profileReportingText", reader)
                -1 -> {
                    // Both the name and its value must be consumed, otherwise the unknown value
                    // would be read as the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only here, so {"profileReportingText":"x"} is read to its end and
        // then fails on the missing identifier.
        return ProfileReportingReasonResponse(
            profileReportingIdentifier = profileReportingIdentifier ?: throw Util.missingProperty("profileReportingIdentifier", "profileReportingIdentifier", reader),
            profileReportingText = profileReportingText ?: throw Util.missingProperty("profileReportingText", "profileReportingText", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileReportingReasonResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profileReportingIdentifier")
        stringAdapter.toJson(writer, value.profileReportingIdentifier)
        writer.name("profileReportingText")
        stringAdapter.toJson(writer, value.profileReportingText)
        writer.endObject()
    }

}
