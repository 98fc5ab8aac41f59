/*
 * Converts AboutMeCollectionResponse to and from a JSON object whose one known key, questions,
 * holds a list of AboutMeResponse read by a list adapter from Moshi. Unlike the request adapters,
 * this one accepts questions when it is absent or null: both cases leave the field null and
 * nothing throws.
 */
package de.bravivan.dorsano.aboutme.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AboutMeCollectionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AboutMeCollectionResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("questions")

    /**
     * The type is built as a MutableList of AboutMeResponse, so each element goes through whatever
     * adapter Moshi resolves for AboutMeResponse.
     */
    private val nullableListOfAboutMeResponseAdapter: JsonAdapter<List<AboutMeResponse>?> =
        moshi.adapter(Types.newParameterizedType(
            MutableList::class.java,
            AboutMeResponse::class.java
        ), emptySet(), "questions")

    override fun toString(): String {
        // The capacity is 21 + 25 + 1 = 47, the exact length of the text.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("AboutMeCollectionResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AboutMeCollectionResponse {
        var questions: List<AboutMeResponse>? = null

        reader.beginObject()
        primary@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // If the key appears twice, the later value replaces the earlier one.
                    questions = this.nullableListOfAboutMeResponseAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue@primary
                }
            }
        }
        reader.endObject()
        return AboutMeCollectionResponse(
            questions
        )
    }

    override fun toJson(writer: JsonWriter, response: AboutMeCollectionResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questions")
        this.nullableListOfAboutMeResponseAdapter.toJson(
            writer,
            response.questions
        )
        writer.endObject()
    }
}
