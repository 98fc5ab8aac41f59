package de.bravivan.usercredits.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

/**
 * Reads and writes an object with one optional date field, "refilledAt".
 */
class ConsumableRefillInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConsumableRefillInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "refilledAt"
    )

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "refilledAt"
        )

    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("ConsumableRefillInfoResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): ConsumableRefillInfoResponse {
        var refilledAt: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both an absent field and an explicit JSON null leave refilledAt null; no error
                // is raised.
                0 -> refilledAt = nullableDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Never throws for missing fields, so an empty object yields a response with a null date.
        return ConsumableRefillInfoResponse(
            refilledAt = refilledAt,
            )
    }

    override fun toJson(writer: JsonWriter, response: ConsumableRefillInfoResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refilledAt")
        // A null date is still written, as the name followed by the adapter's null output.
        nullableDateAdapter.toJson(writer, response.refilledAt)
        writer.endObject()
    }
}
