/*
 * Converts PhotoResponse to and from JSON, handing each field to a per-type adapter fetched once
 * from Moshi at construction. fromJson reads the object's keys into nullable locals and builds the
 * result only after endObject, so a missing or null url raises an error instead of yielding a
 * partial object. toJson writes the four keys in a fixed order.
 */
package de.bravivan.messenger.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import de.bravivan.core.models.ApprovalStatus

import com.squareup.moshi.internal.Util

class PhotoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoResponse>() {

    /**
     * selectName returns a position in this table, so "id" is 0 and "approvalStatus" is 3; the
     * order here must match the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("id", "url", "description", "approvalStatus")

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "url")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "description")

    private val nullableApprovalStatusAdapter =
        moshi.adapter<ApprovalStatus?>(ApprovalStatus::class.java, emptySet(), "approvalStatus")

    override fun toString(): String = "GeneratedJsonAdapter(${"PhotoResponse"})"

    override fun fromJson(reader: JsonReader): PhotoResponse {
        reader.beginObject()

        var id: Int? = null
        var url: String? = null
        var description: String? = null
        var approvalStatus: ApprovalStatus? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                // An explicit "url": null fails here through unexpectedNull, while a url key that
                // never appears is caught by missingProperty after the loop.
                1 -> url =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url",
                        "url",
                        reader,
                    )

                2 -> description = nullableStringAdapter.fromJson(reader)

                3 -> approvalStatus = nullableApprovalStatusAdapter.fromJson(reader)

                -1 -> {
                    // selectName returned -1 for a key outside the table, so both the name and its
                    // whole value, even a nested object, are consumed to leave the reader at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhotoResponse(
            id = id,
            url = url ?: throw Util.missingProperty("url", "url", reader),
            description = description,
            approvalStatus = approvalStatus,
        )
    }

    /**
     * Rather than writing a JSON null, this throws; callers that need null support wrap the
     * adapter with nullSafe().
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
