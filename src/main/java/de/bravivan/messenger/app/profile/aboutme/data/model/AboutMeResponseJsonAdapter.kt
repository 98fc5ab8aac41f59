/*
 * Converts AboutMeResponse to and from JSON field by field. fromJson keeps one local per property
 * and builds the object after the scan, so absent keys stay null. toJson writes all four names in
 * a fixed order, each through a nested adapter from the Moshi instance.
 */
package de.bravivan.messenger.app.profile.aboutme.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.core.models.ApprovalStatus

internal class AboutMeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AboutMeResponse>() {
    /**
     * This order fixes the selectName indices used in fromJson: id 0, answer 1, topic 2,
     * approvalStatus 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "answer",
        "topic",
        "approvalStatus"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )

    /**
     * Serves both answer and topic, which share a type and carry no qualifier annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "answer"
    )

    private val nullableApprovalStatusAdapter: JsonAdapter<ApprovalStatus?> = moshi.adapter(
        ApprovalStatus::class.java,
        emptySet(),
        "approvalStatus"
    )

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AboutMeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AboutMeResponse {
        var id: Int? = null
        var answer: String? = null
        var topic: String? = null
        var approvalStatus: ApprovalStatus? = null
        reader.beginObject()
        // For example, {"id":7,"extra":1} gives id 7 after extra is skipped, and answer, topic and
        // approvalStatus stay null. A repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> answer = nullableStringAdapter.fromJson(reader)
                2 -> topic = nullableStringAdapter.fromJson(reader)
                3 -> approvalStatus = nullableApprovalStatusAdapter.fromJson(reader)
                -1 -> {
                    // The name is skipped before the value, because an unmatched name is still
                    // unread after selectName.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AboutMeResponse(
            id = id,
            answer = answer,
            topic = topic,
            approvalStatus = approvalStatus
        )
    }

    override fun toJson(writer: JsonWriter, value_: AboutMeResponse?) {
        // A null value_ throws; nullSafe() is the way to write a nullable AboutMeResponse.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("answer")
        nullableStringAdapter.toJson(writer, value_.answer)
        writer.name("topic")
        nullableStringAdapter.toJson(writer, value_.topic)
        // A null property is handed to its adapter as null; whether the key then appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("approvalStatus")
        nullableApprovalStatusAdapter.toJson(writer, value_.approvalStatus)
        writer.endObject()
    }
}
