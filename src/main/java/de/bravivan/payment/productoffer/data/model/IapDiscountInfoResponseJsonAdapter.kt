/*
 * Converts IapDiscountInfoResponse to and from JSON with Moshi. fromJson reads four keys into
 * locals, requires a non-null type, and uses mask0 to tell whether signature was present. If it
 * was, fromJson calls the constructor directly; otherwise it calls the cached synthetic defaults
 * constructor, so signature takes its declared default. toJson writes all four keys in a fixed
 * order.
 */
package de.bravivan.payment.productoffer.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.payment.productoffer.data.model.inapp.DiscountTypeApiData
import java.lang.reflect.Constructor
import java.util.Date

class IapDiscountInfoResponseJsonAdapter(moshi: Moshi): JsonAdapter<IapDiscountInfoResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "validThruDate",
    "limitedDiscountRuntimeInMonths", "signature")

    /**
     * Delegate for the type key, reading and writing it as a plain String.
     */
    private val discountTypeApiDataAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
    emptySet(), "type")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
    emptySet(), "validThruDate")

    /**
     * Boxed Int type, so a JSON null yields null instead of failing, and an absent key leaves the
     * local null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
    emptySet(), "limitedDiscountRuntimeInMonths")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "signature")

    @Volatile
    private var constructorRef: Constructor<IapDiscountInfoResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(IapDiscountInfoResponse)".toString()

    override fun fromJson(reader: JsonReader): IapDiscountInfoResponse {
        var type: String? = null
        var validThruDate: Date? = null
        var limitedDiscountRuntimeInMonths: Int? = null
        var signature: String? = null
        // Only reading signature clears a bit (bit 3); the bits for type, validThruDate and
        // limitedDiscountRuntimeInMonths stay set in every case.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for type throws unexpectedNull, while an absent type is caught
                    // later by missingProperty.
                    type = discountTypeApiDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader)
                }
                1 -> validThruDate = nullableDateAdapter.fromJson(reader)
                2 -> limitedDiscountRuntimeInMonths = nullableIntAdapter.fromJson(reader)
                3 -> {
                    signature = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff7 is -1 with bit 3 cleared, meaning signature was present, even if it was null.
        // Example: {"type":"x"} leaves mask0 at -1 (0xffffffff), so the reflective branch runs and
        // signature takes its default.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return IapDiscountInfoResponse(
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    validThruDate = validThruDate,
                    limitedDiscountRuntimeInMonths = limitedDiscountRuntimeInMonths,
                    signature = signature)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
            IapDiscountInfoResponse::class.java.getDeclaredConstructor(String::class.java,
                Date::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Arguments are the four properties, then the mask, then null for the marker
            // parameter; absent validThruDate and limitedDiscountRuntimeInMonths are passed as
            // null.
            return localConstructor.newInstance(type ?: throw Util.missingProperty("type", "type", reader),
            validThruDate,
            limitedDiscountRuntimeInMonths,
            signature,
            mask0,
            null)
        }
    }

    /**
     * Rejects a null value_, then writes every key, nulls included, through its delegate adapter.
     */
    override fun toJson(writer: JsonWriter, value_: IapDiscountInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        discountTypeApiDataAdapter.toJson(writer, value_.type)
        writer.name("validThruDate")
        nullableDateAdapter.toJson(writer, value_.validThruDate)
        writer.name("limitedDiscountRuntimeInMonths")
        nullableIntAdapter.toJson(writer, value_.limitedDiscountRuntimeInMonths)
        writer.name("signature")
        nullableStringAdapter.toJson(writer, value_.signature)
        writer.endObject()
    }
}
