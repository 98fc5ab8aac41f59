/*
 * Converts between JSON objects and OneProfileQuestionResponse values. "id" and "topic" are
 * required, while "answer" and "approvalStatus" may be null or absent. fromJson reads the names in
 * one pass, rejecting null for the required fields and storing whatever the nullable adapters
 * return for the others. It then checks that both required keys appeared before building the
 * result. toJson writes all four names in a fixed order, using the nullable adapters for the
 * optional fields.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OneProfileQuestionResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<OneProfileQuestionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "topic", "answer",
            "approvalStatus")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "topic")

    /**
     * This adapter is kept separate from stringAdapter because answer may be null, while topic
     * must not be.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "answer")

    private val nullableApprovalStatusResponseAdapter: JsonAdapter<ApprovalStatusResponse?> =
            moshi.adapter(ApprovalStatusResponse::class.java, emptySet(), "approvalStatus")

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("OneProfileQuestionResponse").append(')') }

    override fun fromJson(reader: JsonReader): OneProfileQuestionResponse {
        var id: Int? = null
        var topic: String? = null
        var answer: String? = null
        var approvalStatus: ApprovalStatusResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    topic = stringAdapter.fromJson(reader)
                    if (topic == null) {
                        throw Util.unexpectedNull("topic", "topic", reader)
                    }
                }
                // There is no null check here, so "answer": null and a missing "answer" both give
                // null.
                2 -> answer = nullableStringAdapter.fromJson(reader)
                // The nested approvalStatus value is decoded by the adapter Moshi supplies for
                // ApprovalStatusResponse.
                3 -> approvalStatus = nullableApprovalStatusResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        // Given {"id":1,"answer":"x"}, the id check passes but this check throws missingProperty
        // for topic.
        if (topic == null) {
            throw Util.missingProperty("topic", "topic", reader)
        }
        // Absent optional keys are passed to the constructor as explicit nulls rather than being
        // left out.
        return OneProfileQuestionResponse(
            id = id,
            topic = topic,
            answer = answer,
            approvalStatus = approvalStatus
        )
    }

    override fun toJson(writer: JsonWriter, value_: OneProfileQuestionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("topic")
        stringAdapter.toJson(writer, value_.topic)
        // Both optional names are always written, even when their values are null, and the
        // nullable adapters receive that null.
        writer.name("answer")
        nullableStringAdapter.toJson(writer, value_.answer)
        writer.name("approvalStatus")
        nullableApprovalStatusResponseAdapter.toJson(writer, value_.approvalStatus)
        writer.endObject()
    }
}
