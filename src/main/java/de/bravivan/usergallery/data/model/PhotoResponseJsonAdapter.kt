/*
 * Converts between a JSON photo object and a PhotoResponse, where only "url" is required and "id",
 * "description" and "approvalStatus" may be null or absent. Three adapters, one per value type,
 * are fetched once from Moshi. The nullable String adapter serves both description and
 * approvalStatus. Reading matches names in any order, skips unknown ones and checks for url after
 * the closing brace, and writing emits all four fields in a fixed order.
 */
package de.bravivan.usergallery.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PhotoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoResponse>() {
    /**
     * Positions 0 to 3 are the branch numbers in fromJson, so adding or reordering names means
     * renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "url",
        "description",
        "approvalStatus"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url"
        )

    /**
     * This adapter is shared by description and approvalStatus; "description" only labels lookup
     * errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description"
        )

    /**
     * Capacity 35: 21 prefix characters, 13 for the type name, 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("PhotoResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): PhotoResponse {
        var id: Int? = null
        var url: String? = null
        var description: String? = null
        var approvalStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                // url is the only field checked for null here. {"url": null} throws at once, while
                // {} throws after the loop for the missing property.
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url", "url", reader
                        )
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> approvalStatus = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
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
            approvalStatus = approvalStatus
            )
    }

    override fun toJson(writer: JsonWriter, response: PhotoResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, response.id)
        writer.name("url")
        stringAdapter.toJson(writer, response.url)
        writer.name("description")
        nullableStringAdapter.toJson(writer, response.description)
        writer.name("approvalStatus")
        nullableStringAdapter.toJson(writer, response.approvalStatus)
        writer.endObject()
    }
}
