/*
 * Converts AboutMeAnswerRequest to and from a JSON object with the keys answer and questionId,
 * passing each value to an adapter obtained from the Moshi instance. fromJson fills local slots
 * while it reads keys in any order and skips unknown ones, then requires both keys to have been
 * seen. toJson writes both keys in a fixed order and rejects a null request.
 */
package de.bravivan.dorsano.aboutme.data.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AboutMeAnswerRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AboutMeAnswerRequest>() {

    /**
     * selectName maps a key to its index here: 0 for answer, 1 for questionId, and -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answer", "questionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "answer"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "questionId"
    )

    override fun toString(): String {
        // The capacity fits the text exactly: 21 characters for the prefix, 20 for the type name
        // and 1 for the parenthesis give 42.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("AboutMeAnswerRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AboutMeAnswerRequest {
        var answer: String? = null
        var questionId: Int? = null

        reader.beginObject()
        primary@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for answer fails here at once, so it is reported
                    // differently from a key that is missing.
                    answer = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "answer", "answer", reader
                    )
                }

                1 -> {
                    questionId =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "questionId", "questionId", reader
                        )
                }

                -1 -> {
                    // An unknown key is consumed together with its value, so the reader is
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                    continue@primary
                }
            }
        }
        reader.endObject()
        // These checks run only after the whole object is read; for example, {"answer":"x"} passes
        // the loop but throws here for questionId.
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
        questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader)
        return AboutMeAnswerRequest(
            answer,
            questionId
        )
    }

    override fun toJson(writer: JsonWriter, request: AboutMeAnswerRequest?) {
        // A null request throws, so callers that need to write null must wrap this adapter with
        // nullSafe().
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer")
        this.stringAdapter.toJson(writer, request.answer)
        writer.name("questionId")
        this.intAdapter.toJson(writer, request.questionId)
        writer.endObject()
    }
}
