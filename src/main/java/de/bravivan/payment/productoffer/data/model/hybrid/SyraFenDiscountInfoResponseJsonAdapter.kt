/*
 * Converts a SyraFenDiscountInfoResponse to and from a JSON object with three optional keys, each
 * read and written through a nested Moshi adapter obtained when this adapter is built. fromJson
 * fills only the keys it finds, in any order, skips the rest and passes null for each absent key.
 * toJson always emits all three names. The JSON key "specialofferId" maps to and from the
 * specialOfferKey property in both directions.
 */
package de.bravivan.payment.productoffer.data.model.hybrid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.payment.productoffer.data.model.DiscountTextInfoResponse
import java.util.Date

class SyraFenDiscountInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SyraFenDiscountInfoResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("validThruDate", "dialogText", "specialofferId")

    /**
     * Building this adapter needs a Moshi instance that can supply an adapter for java.util.Date,
     * and the date format in the JSON is whatever that adapter reads and writes.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(), "validThruDate"
    )

    private val nullableDiscountTextInfoResponseAdapter:
        JsonAdapter<DiscountTextInfoResponse?> = moshi.adapter(
        DiscountTextInfoResponse::class.java,
        emptySet(), "dialogText"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "specialOfferKey"
    )

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("SyraFenDiscountInfoResponse")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): SyraFenDiscountInfoResponse {
        reader.beginObject()
        var validThruDate: Date? = null
        var dialogText: DiscountTextInfoResponse? = null
        var specialOfferKey: String? = null
        while (reader.hasNext()) {
            // The indexes follow the order of the names in options: 0 is "validThruDate", 1 is
            // "dialogText" and 2 is "specialofferId". Reordering either side without the other
            // would assign values to the wrong fields.
            when (reader.selectName(options)) {
                0 -> validThruDate = nullableDateAdapter.fromJson(reader)
                1 -> dialogText = nullableDiscountTextInfoResponseAdapter.fromJson(reader)
                2 -> specialOfferKey = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SyraFenDiscountInfoResponse(
            validThruDate = validThruDate,
            dialogText = dialogText,
            specialOfferKey = specialOfferKey
        )
    }

    override fun toJson(writer: JsonWriter, value_: SyraFenDiscountInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validThruDate")
        nullableDateAdapter.toJson(writer, value_.validThruDate)
        writer.name("dialogText")
        nullableDiscountTextInfoResponseAdapter.toJson(writer, value_.dialogText)
        // The written name must stay "specialofferId" so that fromJson, which matches names
        // exactly, can read this output back.
        writer.name("specialofferId")
        nullableStringAdapter.toJson(writer, value_.specialOfferKey)
        writer.endObject()
    }
}
