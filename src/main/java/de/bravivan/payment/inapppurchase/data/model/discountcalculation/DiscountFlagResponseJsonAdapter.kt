/*
 * Turns a JSON object with keys "text" and "additionalText" into a DiscountFlagResponse and writes
 * one back. fromJson reads the keys in any order into locals and only builds the object after the
 * object closes, so the required-field check for "text" runs after every key has been seen. toJson
 * writes both keys in a fixed order.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DiscountFlagResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DiscountFlagResponse>() {

    /**
     * Each name's position is the index selectName returns, so 0 means "text" and 1 means
     * "additionalText"; reordering these entries means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "additionalText"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "additionalText"
    )

    override fun toString(): String = "GeneratedJsonAdapter(" + "DiscountFlagResponse" + ")"

    override fun fromJson(reader: JsonReader): DiscountFlagResponse {
        var text: String? = null
        var additionalText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "text" fails here, while a missing "text" is
                    // caught only after the loop.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text",
                        "text",
                        reader
                    )
                }
                1 -> {
                    additionalText = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys come back as -1, and both the name and its value must be
                    // skipped to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DiscountFlagResponse(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            additionalText = additionalText
        )
    }

    override fun toJson(writer: JsonWriter, response: DiscountFlagResponse?) {
        val value_ = response ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        // Whether a null additionalText shows up in the output depends on the writer's
        // serializeNulls setting.
        writer.name("additionalText")
        nullableStringAdapter.toJson(writer, value_.additionalText)
        writer.endObject()
    }
}
