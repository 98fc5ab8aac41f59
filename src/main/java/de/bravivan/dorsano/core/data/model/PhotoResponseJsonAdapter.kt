/*
 * Converts PhotoResponse to and from JSON, where only "url" is required. fromJson throws on an
 * explicit null url as soon as it is read, and throws after the object closes if url never
 * appeared. id, description and approvalStatus may be absent or null. toJson passes the four names
 * to the writer in a fixed order.
 */
package de.bravivan.dorsano.core.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.core.models.ApprovalStatus

class PhotoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoResponse>() {
    /**
     * Index order here drives the when branches: 0 is id, 1 is url, 2 is description and 3 is
     * approvalStatus.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url",
        "description", "approvalStatus")

    /**
     * The boxed Int type is requested so that a photo without an id can still be read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * A non-null String adapter is kept for url, the one required field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    /**
     * How approvalStatus values map to ApprovalStatus is left to the adapter Moshi supplies for
     * that type.
     */
    private val nullableApprovalStatusAdapter: JsonAdapter<ApprovalStatus?> =
        moshi.adapter(ApprovalStatus::class.java, emptySet(), "approvalStatus")

    override fun toString(): String =
        StringBuilder(35).append("GeneratedJsonAdapter(").append("PhotoResponse").append(')').toString()

    override fun fromJson(reader: JsonReader): PhotoResponse {
        var id: Int? = null
        var url: String? = null
        var description: String? = null
        var approvalStatus: ApprovalStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their values.
                    reader.skipValue()
                }
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> approvalStatus = nullableApprovalStatusAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For {"url":"u"} the result has url "u" and the other three fields null; for {"id":1}
        // missingProperty is thrown for url.
        val result = PhotoResponse(
            id = id,
            url = url ?: throw Util.missingProperty("url", "url", reader),
            description = description,
            approvalStatus = approvalStatus
        )
        return result
    }

    /**
     * Null is refused; wrap this adapter with nullSafe to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: PhotoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("approvalStatus")
        nullableApprovalStatusAdapter.toJson(writer, value_.approvalStatus)

        writer.endObject()
    }
}
