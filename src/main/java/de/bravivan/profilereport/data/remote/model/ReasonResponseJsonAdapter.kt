/*
 * Converts ReasonResponse to and from a JSON object with three string keys and the boolean
 * anonymous. fromJson matches keys by index against the options list, skips any it does not know
 * and keeps the last value of a repeated key. Once the object closes, it requires every field to
 * be present and non-null. toJson writes the four keys back in the same fixed order.
 */
package de.bravivan.profilereport.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReasonResponseJsonAdapter(moshi : Moshi) : JsonAdapter<ReasonResponse>(){

    /**
     * The position of each key here is the index tested in the when branches below, so
     * defaultEvidence is 0 and anonymous is 3.
     */
    private val options : JsonReader.Options = JsonReader.Options.of(
        "defaultEvidence",
        "name",
        "translation",
        "anonymous")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "defaultEvidence")
    /**
     * anonymous is the only non-string field and needs its own adapter, which expects JSON true or
     * false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "anonymous")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ReasonResponse" + ")"
    }

    override fun fromJson(reader: JsonReader): ReasonResponse {
        reader.beginObject()
        var defaultEvidence: String? = null
        var name: String? = null
        var translation: String? = null
        var anonymous: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> defaultEvidence = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultEvidence", "defaultEvidence", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> translation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translation", "translation", reader)
                // A JSON null for anonymous fails the read, so an absent value and a null value
                // are both errors, never a default of false.
                3 -> anonymous = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anonymous", "anonymous", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing is built until all four fields are known, so a partial object yields an
        // exception rather than a partial ReasonResponse.
        return ReasonResponse(
            defaultEvidence= defaultEvidence ?: throw Util.missingProperty("defaultEvidence", "defaultEvidence", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            translation = translation ?: throw Util.missingProperty("translation", "translation", reader),
            anonymous = anonymous ?: throw Util.missingProperty("anonymous", "anonymous", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReasonResponse?) {

        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("defaultEvidence")
        stringAdapter.toJson(writer, value.defaultEvidence)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("translation")
        stringAdapter.toJson(writer, value.translation)
        writer.name("anonymous")
        booleanAdapter.toJson(writer, value.anonymous)
        writer.endObject()
    }

}
