/*
 * Converts EditableAboutMe to and from a JSON object with keys answer, topic, id and
 * approvalStatus. Each field goes through a sub-adapter that is fetched from the Moshi instance
 * once, at construction. Reading matches keys against a prebuilt options table, and the object is
 * built only after the closing brace.
 */
package de.bravivan.messenger.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.core.models.ApprovalStatus
import com.squareup.moshi.internal.Util

class EditableAboutMeJsonAdapter(moshi: Moshi) :
    JsonAdapter<EditableAboutMe>() {
    /**
     * The order here sets the indices that selectName returns, and fromJson's when branches depend
     * on them. Reordering must keep both in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "answer",
        "topic",
        "id",
        "approvalStatus"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "answer")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "topic")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableApprovalStatusAdapter: JsonAdapter<ApprovalStatus?> =
        moshi.adapter(ApprovalStatus::class.java, emptySet(), "approvalStatus")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("EditableAboutMe").append(')')
    }

    override fun fromJson(reader: JsonReader): EditableAboutMe {
        // All locals start null so that absent keys can be detected after the loop. A repeated key
        // overwrites the earlier value.
        var answer: String? = null
        var topic: String? = null
        var id: Int? = null
        var approvalStatus: ApprovalStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                answer = nullableStringAdapter.fromJson(reader)
                1 ->
                topic = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("topic", "topic", reader)
                2 ->
                id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                3 ->
                approvalStatus = nullableApprovalStatusAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, selectName returns -1 without consuming the name, so
                    // both name and value must be skipped. For example,
                    // {"id":3,"topic":"x","extra":{}} yields an object with a null answer and a
                    // null approvalStatus.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EditableAboutMe(
                answer = answer,
                topic = topic ?: throw Util.missingProperty("topic", "topic", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                approvalStatus = approvalStatus
                )
    }

    override fun toJson(writer: JsonWriter, aboutMe: EditableAboutMe?) {
        if (aboutMe == null) {
            // Writing a null object fails; callers must wrap the adapter in nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer")
        nullableStringAdapter.toJson(writer, aboutMe.answer)
        writer.name("topic")
        stringAdapter.toJson(writer, aboutMe.topic)
        writer.name("id")
        intAdapter.toJson(writer, aboutMe.id)
        writer.name("approvalStatus")
        nullableApprovalStatusAdapter.toJson(writer, aboutMe.approvalStatus)
        writer.endObject()
    }
}
