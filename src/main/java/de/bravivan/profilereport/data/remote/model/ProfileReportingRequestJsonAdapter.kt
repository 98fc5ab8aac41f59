/*
 * Converts ProfileReportingRequest to and from a JSON object of five string keys and one evidence
 * array. One string adapter is shared by the five text fields, and a separate set adapter handles
 * evidence. fromJson accepts the keys in any order, lets a repeated key overwrite the earlier
 * value and skips unknown keys. All six fields are required and non-null, and this is checked once
 * the object closes. toJson always writes all six keys in the order of the options list.
 */
package de.bravivan.profilereport.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProfileReportingRequestJsonAdapter(moshi : Moshi) : JsonAdapter<ProfileReportingRequest>(){

    /**
     * The indices 0 to 5 that selectName returns follow this order and must match the when
     * branches in fromJson.
     */
    private val options : JsonReader.Options = JsonReader.Options.of(
        "chiffre",
        "reason",
        "freetext",
        "reporterName",
        "reporterEmail",
        "evidence")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "chiffre")
    /**
     * Evidence arrives as a JSON array read into a Set, so repeated entries collapse and only
     * distinct strings remain.
     */
    private val setOfStringAdapter : JsonAdapter<Set<String>> = moshi.adapter(
        Types.newParameterizedType(Set::class.java, String::class.java),
        emptySet(),
        "evidence")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ProfileReportingRequest" + ")"
    }

    override fun fromJson(reader: JsonReader): ProfileReportingRequest {
        reader.beginObject()
        var chiffre: String? = null
        var reason: String? = null
        var freetext: String? = null
        var reporterName: String? = null
        var reporterEmail: String? = null
        var evidence: Set<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> chiffre = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chiffre", "chiffre", reader)
                1 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
                2 -> freetext = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freetext", "freetext", reader)
                3 -> reporterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reporterName", "reporterName", reader)
                4 -> reporterEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reporterEmail", "reporterEmail", reader)
                // An empty array is accepted as an empty set; only a JSON null or an absent key
                // fails.
                5 -> evidence = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evidence", "evidence", reader)
                -1 -> {
                    // An unmatched name must be skipped before its value, otherwise the reader
                    // would treat the value as the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order, so when several keys are missing and chiffre is
        // among them, the error names chiffre.
        return ProfileReportingRequest(
            chiffre= chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
            freetext = freetext ?: throw Util.missingProperty("freetext", "freetext", reader),
            reporterName= reporterName ?: throw Util.missingProperty("reporterName", "reporterName", reader),
            reporterEmail= reporterEmail ?: throw Util.missingProperty("reporterEmail", "reporterEmail", reader),
            evidence = evidence ?: throw Util.missingProperty("evidence", "evidence", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileReportingRequest?) {
        // There is no null handling here; a null request has to go through a nullSafe wrapper
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chiffre")
        stringAdapter.toJson(writer, value.chiffre)
        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)
        writer.name("freetext")
        stringAdapter.toJson(writer, value.freetext)
        writer.name("reporterName")
        stringAdapter.toJson(writer, value.reporterName)
        writer.name("reporterEmail")
        stringAdapter.toJson(writer, value.reporterEmail)
        writer.name("evidence")
        setOfStringAdapter.toJson(writer, value.evidence)
        writer.endObject()
    }

}
