/*
 * Converts AboutMeAnswerRequest to and from JSON with Moshi's streaming reader and writer. Reading
 * matches each field name against a prebuilt options list and passes the value to a String or Int
 * adapter taken from the Moshi instance. The request is built only after the object is closed.
 * Writing emits both fields in a fixed order.
 */
package de.bravivan.messenger.app.profile.aboutme.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION", "UnusedImport", "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantSetter", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "ClassName", "REDUNDANT_PROJECTION")
internal class AboutMeAnswerRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<AboutMeAnswerRequest>() {
    /**
     * The index order matters: selectName returns 0 for answer and 1 for questionId, and the when
     * in fromJson relies on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answer", "questionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "answer")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "questionId")

    override fun toString() = buildString(42) {
        append("GeneratedJsonAdapter(").append("AboutMeAnswerRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): AboutMeAnswerRequest {
        var answer: String? = null
        var questionId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either field throws instead of being stored.
                0 -> answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer",
                        "answer", reader)

                1 -> questionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "questionId", "questionId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that is absent from the object throws here. If a key appears twice, the last
        // value read wins.
        return AboutMeAnswerRequest(
                answer = answer ?: throw Util.missingProperty("answer", "answer", reader),
                questionId = questionId ?: throw Util.missingProperty("questionId", "questionId",
                        reader)
        )
    }

    /**
     * For answer "Hi" and questionId 3, this writes {"answer":"Hi","questionId":3}.
     */
    override fun toJson(writer: JsonWriter, value_: AboutMeAnswerRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer")
        stringAdapter.toJson(writer, value_.answer)
        writer.name("questionId")
        intAdapter.toJson(writer, value_.questionId)
        writer.endObject()
    }
}
