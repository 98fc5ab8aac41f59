/*
 * Converts AboutMeCollectionResponse to and from JSON by hand. fromJson walks the object's keys
 * and hands the questions value to a list adapter from the Moshi instance, and toJson writes that
 * one key back through the same adapter.
 */
package de.bravivan.messenger.app.profile.aboutme.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class AboutMeCollectionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AboutMeCollectionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("questions")

    private val nullableListOfAboutMeResponseAdapter:
        JsonAdapter<List<AboutMeResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AboutMeResponse::class.java),
            emptySet(),
            "questions"
        )

    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("AboutMeCollectionResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): AboutMeCollectionResponse {
        var questions: List<AboutMeResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches against options, so 0 means questions and -1 means an unknown
            // key. A repeated questions key overwrites the earlier value, and a missing or null
            // one leaves questions null.
            when (reader.selectName(options)) {
                0 -> {
                    questions = nullableListOfAboutMeResponseAdapter.fromJson(reader)
                }

                -1 -> {
                    // skipName must come first, because selectName does not consume an unmatched
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AboutMeCollectionResponse(
            questions = questions
        )
    }

    override fun toJson(writer: JsonWriter, value_: AboutMeCollectionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questions")
        nullableListOfAboutMeResponseAdapter.toJson(writer, value_.questions)
        writer.endObject()
    }
}
