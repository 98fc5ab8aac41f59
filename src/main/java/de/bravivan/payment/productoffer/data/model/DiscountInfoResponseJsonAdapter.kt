/*
 * Converts DiscountInfoResponse to and from JSON objects with Moshi. Each field is handled by a
 * delegate adapter that is taken from the Moshi instance at construction. fromJson reads keys in
 * any order into locals and records in mask0 which defaulted parameters arrived. When all of them
 * arrived it calls the plain constructor; otherwise it calls the reflective defaults constructor,
 * so missing ones take their declared defaults. That constructor is cached in constructorRef and
 * shared across calls and threads, and toJson writes all eight keys in a fixed order.
 */
package de.bravivan.payment.productoffer.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.Date

class DiscountInfoResponseJsonAdapter(moshi: Moshi): JsonAdapter<DiscountInfoResponse>() {

    /**
     * Positions here are the indices selectName returns and must match the branches in fromJson:
     * amount is 0 and discountTitle is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "type", "unit", "bulletPointText", "specialofferKey",
    "validThruDate", "hintText", "discountTitle")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "amount")

    private val offerTypeResponseAdapter: JsonAdapter<OfferTypeResponse> = moshi.adapter(OfferTypeResponse::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "unit")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bulletPointText")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "validThruDate")

    @Volatile
    private var constructorRef: Constructor<DiscountInfoResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DiscountInfoResponse)".toString()

    override fun fromJson(reader: JsonReader): DiscountInfoResponse {
        // amount starts at 0f rather than null; when the key is absent that 0f is passed, but bit
        // 0 stays set, so the defaults constructor uses its own default instead.
        var amount: Float? = 0f
        var type: OfferTypeResponse? = null
        var unit: String? = null
        var bulletPointText: String? = null
        var specialofferKey: String? = null
        var validThruDate: Date? = null
        var hintText: String? = null
        var discountTitle: String? = null
        // Bit n set means parameter n was not read and should take its default, and reading a key
        // clears its bit. Bit 2 (unit) is never cleared, because unit is required and checked
        // separately through missingProperty.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values; a repeated key overwrites the
            // earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for amount, type or unit throws unexpectedNull, while the other
                    // five keys accept null.
                    amount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    type = offerTypeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                3 -> {
                    // An explicit null still clears the bit, so it replaces the constructor
                    // default with null, whereas an absent key keeps the default.
                    bulletPointText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    specialofferKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    validThruDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    hintText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    discountTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff04 is -1 with bits 0, 1 and 3 to 7 cleared, so every defaulted key was present
        // and only bit 2 remains. Example: a body with only amount, type and unit leaves
        // 0xfffffffc, so the reflective branch runs.
        if (mask0 == 0xffffff04.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val localtype = type
            // Both !! succeed here because bits 0 and 1 are cleared only after a non-null read of
            // amount and type.
            @Suppress("UNCHECKED_CAST")
            return DiscountInfoResponse(
                    amount = amount!!,
                    type = localtype!!,
                    unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
                    bulletPointText = bulletPointText,
                    specialofferKey = specialofferKey,
                    validThruDate = validThruDate,
                    hintText = hintText,
                    discountTitle = discountTitle)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
            DiscountInfoResponse::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
                OfferTypeResponse::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Date::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter; unit still throws missingProperty if it never arrived.
            return localConstructor.newInstance(amount,
            type,
            unit ?: throw Util.missingProperty("unit", "unit", reader),
            bulletPointText,
            specialofferKey,
            validThruDate,
            hintText,
            discountTitle,
            mask0,
            null)
        }
    }

    /**
     * Rejects a null value_, then passes every property, nulls included, to its delegate adapter
     * in the same key order as options.
     */
    override fun toJson(writer: JsonWriter, value_: DiscountInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        floatAdapter.toJson(writer, value_.amount)
        writer.name("type")
        offerTypeResponseAdapter.toJson(writer, value_.type)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("bulletPointText")
        nullableStringAdapter.toJson(writer, value_.bulletPointText)
        writer.name("specialofferKey")
        nullableStringAdapter.toJson(writer, value_.specialofferKey)
        writer.name("validThruDate")
        nullableDateAdapter.toJson(writer, value_.validThruDate)
        writer.name("hintText")
        nullableStringAdapter.toJson(writer, value_.hintText)
        writer.name("discountTitle")
        nullableStringAdapter.toJson(writer, value_.discountTitle)
        writer.endObject()
    }
}
