/*
 * Converts between JSON and ConsumableRefillInfoResponse. It hands the date to a Date adapter and
 * the nested object to an OfferInfoResponse adapter, both fetched once from the Moshi instance at
 * construction. fromJson fills locals from names in any order, skips unknown ones, then builds the
 * result after the closing brace. toJson writes the two fields in a fixed order.
 */
package de.bravivan.usercredits.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date
import com.squareup.moshi.internal.Util

/**
 * Reads and writes an object with an optional date field, "refilledAt", and a required
 * "offerInfo".
 */
class ConsumableRefillInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConsumableRefillInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "refilledAt",
        "offerInfo"
    )

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "refilledAt"
        )

    private val offerInfoResponseAdapter: JsonAdapter<OfferInfoResponse> = moshi.adapter(
        OfferInfoResponse::class.java,
        emptySet(),
        "offerInfo"
        )

    /**
     * Capacity 50: 21 prefix characters, 28 for the type name, 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("ConsumableRefillInfoResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): ConsumableRefillInfoResponse {
        var refilledAt: Date? = null
        var offerInfo: OfferInfoResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here: whatever the date adapter returns, null included,
                // is kept.
                0 -> refilledAt = nullableDateAdapter.fromJson(reader)
                // An explicit null for offerInfo throws here, before the missing-property check
                // that runs after the loop.
                1 -> offerInfo = offerInfoResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offerInfo", "offerInfo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing refilledAt gives a null date; a missing offerInfo throws.
        return ConsumableRefillInfoResponse(
            refilledAt = refilledAt,
            offerInfo = offerInfo ?: throw Util.missingProperty("offerInfo", "offerInfo", reader),
            )
    }

    /**
     * A null refilledAt is passed to the date adapter rather than skipped, so the name is always
     * written. Whether a null value appears in the output depends on that adapter and the writer's
     * null setting.
     */
    override fun toJson(writer: JsonWriter, response: ConsumableRefillInfoResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refilledAt")
        nullableDateAdapter.toJson(writer, response.refilledAt)
        writer.name("offerInfo")
        offerInfoResponseAdapter.toJson(writer, response.offerInfo)
        writer.endObject()
    }
}
