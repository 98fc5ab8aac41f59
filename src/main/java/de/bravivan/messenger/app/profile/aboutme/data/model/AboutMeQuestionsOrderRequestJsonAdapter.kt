/*
 * Converts AboutMeQuestionsOrderRequest to and from JSON with a single required list key. fromJson
 * collects the value while it scans the keys and builds the object only after endObject, so a
 * missing key is reported once the whole object has been read.
 */
package de.bravivan.messenger.app.profile.aboutme.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AboutMeQuestionsOrderRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AboutMeQuestionsOrderRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("questionIdsInOrder")

    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "questionIdsInOrder"
        )

    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("AboutMeQuestionsOrderRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): AboutMeQuestionsOrderRequest {
        var questionIdsInOrder: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails at once through Util.unexpectedNull instead of
                    // being stored.
                    questionIdsInOrder =
                        listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "questionIdsInOrder",
                            "questionIdsInOrder",
                            reader
                        )
                }

                -1 -> {
                    // Unknown keys are dropped: first the name, which selectName leaves unread on
                    // no match, then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AboutMeQuestionsOrderRequest(
            questionIdsInOrder = questionIdsInOrder ?: throw Util.missingProperty(
                "questionIdsInOrder",
                "questionIdsInOrder",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: AboutMeQuestionsOrderRequest?) {
        // A null value_ throws; wrapping the adapter with nullSafe() writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questionIdsInOrder")
        listOfIntAdapter.toJson(writer, value_.questionIdsInOrder)
        writer.endObject()
    }
}
