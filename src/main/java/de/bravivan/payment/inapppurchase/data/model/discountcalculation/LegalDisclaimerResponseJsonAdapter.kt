/*
 * Converts LegalDisclaimerResponse to and from a JSON object whose "prefix" and "postfix" strings
 * are required and whose "discount" number is optional. fromJson collects the keys in one pass in
 * any order, then checks and assembles them after the object closes. toJson writes prefix,
 * discount and postfix in that order.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LegalDisclaimerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LegalDisclaimerResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "prefix",
        "discount",
        "postfix"
    )

    /**
     * Reused for postfix as well, since both fields are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "prefix"
    )

    /**
     * javaObjectType selects the boxed Double, whose adapter accepts JSON null; the primitive
     * double class would reject it. Integers are widened, so a JSON 15 reads as 15.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "discount"
    )

    override fun toString(): String = "GeneratedJsonAdapter(" + "LegalDisclaimerResponse" + ")"

    override fun fromJson(reader: JsonReader): LegalDisclaimerResponse {
        var prefix: String? = null
        var discount: Double? = null
        var postfix: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    prefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "prefix",
                        "prefix",
                        reader
                    )
                }
                1 -> {
                    // An absent or null discount leaves the field null, and neither case raises an
                    // error.
                    discount = nullableDoubleAdapter.fromJson(reader)
                }
                2 -> {
                    // Unlike discount, an explicit null postfix is an error.
                    postfix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "postfix",
                        "postfix",
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // prefix is checked before postfix, so if both are missing the error names prefix.
        return LegalDisclaimerResponse(
            prefix = prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
            discount = discount,
            postfix = postfix ?: throw Util.missingProperty("postfix", "postfix", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: LegalDisclaimerResponse?) {
        val value_ = response ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("prefix")
        stringAdapter.toJson(writer, value_.prefix)
        writer.name("discount")
        // A null discount goes to the nullable adapter, which writes it as a JSON null value.
        nullableDoubleAdapter.toJson(writer, value_.discount)
        writer.name("postfix")
        stringAdapter.toJson(writer, value_.postfix)
        writer.endObject()
    }
}
