/*
 * Converts ProfileReportRequest to and from a JSON object whose four keys match the property
 * names. Reading walks the object once, matches each key against the options table, and hands the
 * value to the shared string or boolean adapter. It keeps values in nullable locals and builds the
 * request only after the object is closed. Writing always emits all four keys. The name table and
 * both adapters are created once in the constructor from the supplied Moshi and reused for every
 * call.
 */
package de.bravivan.profilereport.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * JsonAdapter used to serialize and deserialize instances of [ProfileReportRequest].
 */
public class ProfileReportRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProfileReportRequest>() {
    /**
     * If a key appears twice, its last value wins. An explicit JSON null for a known key fails at
     * once, while an absent key fails only after the whole object has been read.
     */
    public override fun fromJson(reader: JsonReader): ProfileReportRequest {
        var partnerChiffre: String? = null
        var profileReportingIdentifier: String? = null
        var profileReportingFreeText: String? = null
        var includeMessages: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so branches 0 to 3 must follow the
            // order of the names listed there; -1 means the key is not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    partnerChiffre = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("partnerChiffre", "partnerChiffre", reader)
                }
                1 -> {
                    profileReportingIdentifier = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("profileReportingIdentifier",
                            "profileReportingIdentifier", reader)
                }
                2 -> {
                    profileReportingFreeText = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("profileReportingFreeText",
                            "profileReportingFreeText", reader)
                }
                3 -> {
                    includeMessages = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("includeMessages", "includeMessages", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed together with their values, nested or not, so
                    // extra fields do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required values are checked in argument order, so when several keys are missing, the
        // error names the first one, for example partnerChiffre before includeMessages.
        return ProfileReportRequest(
                partnerChiffre = partnerChiffre ?: throw Util.missingProperty("partnerChiffre",
                        "partnerChiffre", reader),
                profileReportingIdentifier = profileReportingIdentifier ?:
                        throw Util.missingProperty("profileReportingIdentifier",
                        "profileReportingIdentifier", reader),
                profileReportingFreeText = profileReportingFreeText ?:
                        throw Util.missingProperty("profileReportingFreeText",
                        "profileReportingFreeText", reader),
                includeMessages = includeMessages ?: throw Util.missingProperty("includeMessages",
                        "includeMessages", reader)
                )
    }

    /**
     * Keys are written in this fixed order, whatever order they were read in.
     */
    public override fun toJson(writer: JsonWriter, value_: ProfileReportRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partnerChiffre")
        stringAdapter.toJson(writer, value_.partnerChiffre)
        writer.name("profileReportingIdentifier")
        stringAdapter.toJson(writer, value_.profileReportingIdentifier)
        writer.name("profileReportingFreeText")
        stringAdapter.toJson(writer, value_.profileReportingFreeText)
        writer.name("includeMessages")
        booleanAdapter.toJson(writer, value_.includeMessages)
        writer.endObject()
    }

    /**
     * Renaming, adding or reordering names here needs matching changes to the numbered branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("partnerChiffre",
            "profileReportingIdentifier", "profileReportingFreeText", "includeMessages")

    /**
     * One adapter serves all three String properties; the name argument is the property it was
     * first looked up for.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "partnerChiffre")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.java, emptySet(), "includeMessages")

    /**
     * The initial capacity of 42 equals the length of the text produced.
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ProfileReportRequest").append(')') }
}
