/*
 * Moshi adapter that reads and writes BannerTextResponse as a JSON object with the keys prefix,
 * text, postfix and additionalText. fromJson walks the object once, matches each key against the
 * preselected options, keeps the last value seen for each key and builds the response after
 * endObject. toJson writes the four properties back under the same keys. prefix, text and postfix
 * are required, while additionalText may be absent or null.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerTextResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerTextResponse>() {

    /**
     * The index order here is what the when branches in fromJson switch on: 0 prefix, 1 text, 2
     * postfix, 3 additionalText. Reordering the names means reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prefix", "text", "postfix",
            "additionalText")

    /**
     * Non-null String adapter shared by the three required fields prefix, text and postfix.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "prefix")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "additionalText")

    override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BannerTextResponse").append(')') }

    override fun fromJson(reader: JsonReader): BannerTextResponse {
        var prefix: String? = null
        var text: String? = null
        var postfix: String? = null
        var additionalText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
                // An explicit JSON null for a required field fails right here with unexpectedNull;
                // a key that is absent altogether is only caught after the loop.
                prefix = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("prefix", "prefix", reader)
            }
            1 -> {
                text = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("text", "text", reader)
            }
            2 -> {
                postfix = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("postfix", "postfix", reader)
            }
            3 -> {
                // A JSON null and an absent key both leave additionalText null.
                additionalText = nullableStringAdapter.fromJson(reader)
            }
            -1 -> {
              // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
          }
        }
        reader.endObject()
        // Any required field still null at this point never appeared, so missingProperty reports
        // it. With duplicate keys the last occurrence wins.
        return BannerTextResponse(
            prefix = prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            postfix = postfix ?: throw Util.missingProperty("postfix", "postfix", reader),
            additionalText = additionalText
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerTextResponse?) {
        // Null is rejected rather than written; callers that need null support wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prefix")
        stringAdapter.toJson(writer, value.prefix)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("postfix")
        stringAdapter.toJson(writer, value.postfix)
        writer.name("additionalText")
        nullableStringAdapter.toJson(writer, value.additionalText)
        writer.endObject()
    }

}
