/*
 * Converts InterestResponse to and from JSON. identifier is carried in JSON as a ProfileElementId
 * enum value but held in the response as that constant's name string; topic and answer are
 * optional strings. fromJson turns the enum constant into its name, and toJson looks the name up
 * again among the enum's entries before writing.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.elementvalues.domain.model.ProfileElementId

class InterestResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InterestResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "topic", "answer")

    /**
     * Decodes the identifier value. A JSON null throws Util.unexpectedNull at once rather than
     * leaving id unset.
     */
    private val profileElementIdAdapter: JsonAdapter<ProfileElementId> =
            moshi.adapter(ProfileElementId::class.java, emptySet(), "identifier")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "topic")

    /**
     * The capacity 38 is 21 characters for the prefix, 16 for "InterestResponse" and 1 for ")".
     */
    public override fun toString(): String =
            buildString(38) {
                append("GeneratedJsonAdapter(").append("InterestResponse").append(')')
            }

    public override fun fromJson(reader: JsonReader): InterestResponse {
        // Holds the enum constant itself; it becomes a name string only when the response is
        // built.
        var id: ProfileElementId? = null
        var topic: String? = null
        var answer: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = profileElementIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
                            "identifier", reader)
                }
                1 -> {
                    topic = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    answer = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A missing identifier fails here with Util.missingProperty once the object has been fully read.
        return InterestResponse(
                identifier = id?.name ?: throw Util.missingProperty("identifier", "identifier", reader),
                topic = topic,
                answer = answer
        )
    }

    public override fun toJson(writer: JsonWriter, response: InterestResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        // Reverse lookup by exact, case-sensitive name match, scanning the entries in order on
        // each call. An identifier that matches no constant yields null, which is then handed to
        // profileElementIdAdapter.
        profileElementIdAdapter.toJson(writer, ProfileElementId.entries.firstOrNull { it.name == response.identifier })
        writer.name("topic")
        nullableStringAdapter.toJson(writer, response.topic)
        writer.name("answer")
        nullableStringAdapter.toJson(writer, response.answer)
        writer.endObject()
    }
}
