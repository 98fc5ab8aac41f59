/*
 * Converts AboutMeQuestionsOrderRequest to and from JSON shaped as {"questionIdsInOrder":[...]},
 * with the ids read and written by a Moshi list adapter. fromJson requires the key to be present
 * and non-null, and the order of the JSON array becomes the order of the list. toJson always
 * writes the key.
 */
package de.bravivan.dorsano.aboutme.data.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AboutMeQuestionsOrderRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<AboutMeQuestionsOrderRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("questionIdsInOrder")
    /**
     * The element type is the boxed Integer class (javaObjectType), because generic list elements
     * cannot be primitives.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType),
        emptySet(), "questionIdsInOrder"
    )

    override fun toString(): String {
        // The capacity is 21 + 28 + 1 = 50, the exact length of the text.
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("AboutMeQuestionsOrderRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AboutMeQuestionsOrderRequest {
        var questionIdsInOrder: List<Int>? = null
        reader.beginObject()
        primary@while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    questionIdsInOrder = this.listOfIntAdapter.fromJson(reader)
                    // An explicit null array fails here at once, which is separate from the
                    // missing-key check after the loop.
                    if (questionIdsInOrder == null) {
                        throw Util.unexpectedNull("questionIdsInOrder",
                                "questionIdsInOrder", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue@primary
                }
            }
        }
        reader.endObject()
        // An object without the key, such as {}, reaches this line with null and throws.
        questionIdsInOrder = questionIdsInOrder ?: throw Util.missingProperty("questionIdsInOrder",
                "questionIdsInOrder", reader)
        return AboutMeQuestionsOrderRequest(questionIdsInOrder)
    }

    override fun toJson(writer: JsonWriter, request: AboutMeQuestionsOrderRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questionIdsInOrder")
        this.listOfIntAdapter.toJson(writer, request.questionIdsInOrder)
        writer.endObject()
    }
}
