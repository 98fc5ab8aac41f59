/*
 * Converts AboutMeResponse to and from a four-key JSON object (id, answer, topic, approvalStatus)
 * in which every field is nullable. fromJson accepts keys that are missing, null, unknown or out
 * of order without throwing, and leaves any absent field null. toJson writes all four names in the
 * same order as the options.
 */
package de.bravivan.dorsano.aboutme.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import de.bravivan.core.models.ApprovalStatus

class AboutMeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AboutMeResponse>() {

    /**
     * Each index, 0 to 3, matches a branch in fromJson, so changing this order means changing
     * those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "answer", "topic", "approvalStatus"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "id"
    )

    /**
     * This one adapter serves both answer and topic; the "answer" argument is only a label passed
     * to Moshi.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "answer"
    )

    private val nullableApprovalStatusAdapter: JsonAdapter<ApprovalStatus?> =
        moshi.adapter(ApprovalStatus::class.java, emptySet(),
                "approvalStatus")

    override fun toString(): String {
        // The capacity is 21 + 15 + 1 = 37, the exact length of the text.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("AboutMeResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AboutMeResponse {
        var id: Int? = null
        var answer: String? = null
        var topic: String? = null
        var approvalStatus: ApprovalStatus? = null

        reader.beginObject()
        primary@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    answer = this.nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    topic = this.nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    approvalStatus = this.nullableApprovalStatusAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unknown key is skipped along with its value, whether that value is a
                    // scalar, an array or an object.
                    reader.skipName()
                    reader.skipValue()
                    continue@primary
                }
            }
        }
        reader.endObject()
        // The arguments are passed by position, so they must follow the constructor's parameter
        // order.
        return AboutMeResponse(
            id,
            answer,
            topic,
            approvalStatus
        )
    }

    override fun toJson(writer: JsonWriter, response: AboutMeResponse?) {
        // A null response throws; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(
            writer,
            response.id
        )
        writer.name("answer")
        this.nullableStringAdapter.toJson(
            writer,
            response.answer
        )
        writer.name("topic")
        this.nullableStringAdapter.toJson(
            writer,
            response.topic
        )
        writer.name("approvalStatus")
        this.nullableApprovalStatusAdapter.toJson(
            writer,
            response.approvalStatus
        )
        writer.endObject()
    }
}
