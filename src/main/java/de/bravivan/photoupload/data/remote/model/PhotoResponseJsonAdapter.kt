/*
 * Reads and writes PhotoResponse as a JSON object with id, url, description and approvalStatus
 * keys. fromJson stores each known key in a local variable through a per-type adapter obtained
 * from Moshi and skips unknown keys. It builds the object only after endObject. url must be
 * present and non-null, and the other fields default to null. toJson writes all four keys in a
 * fixed order.
 */
package de.bravivan.photoupload.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhotoResponse>() {
    /**
     * The position of each name here gives the index that fromJson matches on, from 0 for "id" to
     * 3 for "approvalStatus", so any reordering must be mirrored in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "description",
        "approvalStatus")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableApprovalStatusResponseAdapter: JsonAdapter<ApprovalStatusResponse?> =
            moshi.adapter(ApprovalStatusResponse::class.java, emptySet(), "approvalStatus")

    /**
     * The capacity matches the result: 21 + 13 + 1 = 35 characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PhotoResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PhotoResponse {
        var id: Int? = null
        var url: String? = null
        var description: String? = null
        var approvalStatus: ApprovalStatusResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                // An explicit JSON null for url fails here with unexpectedNull. A url that is
                // missing entirely is reported after the loop instead.
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                // Moshi's enum adapter matches the JSON string against the constant names, for
                // example "APPROVED".
                3 -> approvalStatus = nullableApprovalStatusResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point with url still null means the key never appeared, so missingProperty
        // is thrown.
        return PhotoResponse(
            id = id,
            url = url ?: throw Util.missingProperty("url", "url", reader),
            description = description,
            approvalStatus = approvalStatus
        )
    }

    override fun toJson(writer: JsonWriter, value: PhotoResponse?) {
        // Nulls are rejected here, so callers that need them wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("approvalStatus")
        nullableApprovalStatusResponseAdapter.toJson(writer, value.approvalStatus)
        writer.endObject()
    }
}
