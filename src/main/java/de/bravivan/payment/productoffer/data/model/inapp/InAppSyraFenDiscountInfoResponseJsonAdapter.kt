/*
 * Converts an InAppSyraFenDiscountInfoResponse to and from JSON, reading "validThruDate", "type"
 * and "signature" through nested Moshi adapters. fromJson records in mask0 whether "signature"
 * appeared. If it did, the primary constructor receives the parsed values; if not, the cached
 * default-arguments constructor is called so that the declared default for signature replaces
 * null. The "type" value is read and written as a plain String, with no enum conversion.
 */
package de.bravivan.payment.productoffer.data.model.inapp

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.Date

class InAppSyraFenDiscountInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<InAppSyraFenDiscountInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("validThruDate", "type", "signature")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(), "validThruDate"
    )

    private val nullableDiscountTypeApiDataAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "type"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "signature"
    )

    @Volatile
    private var constructorRef: Constructor<InAppSyraFenDiscountInfoResponse>? = null
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("InAppSyraFenDiscountInfoResponse")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): InAppSyraFenDiscountInfoResponse {
        var validThruDate: Date? = null
        var type: String? = null
        var signature: String? = null
        // All bits set means every defaulted parameter still needs its default. Reading
        // "signature", the third parameter, clears bit 2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> validThruDate = nullableDateAdapter.fromJson(reader)
                1 -> type = nullableDiscountTypeApiDataAdapter.fromJson(reader)
                2 -> {
                    signature = nullableStringAdapter.fromJson(reader)
                    // Clear the bit of the defaulted "signature" parameter once it was read
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input with only "validThruDate" leaves mask0 at -1, which differs from -5
        // (0xfffffffb). The else branch then runs and signature gets its default.
        if (mask0 == 0xfffffffb.toInt()) {
            return InAppSyraFenDiscountInfoResponse(
                validThruDate = validThruDate,
                type = type,
                signature = signature
            )
        } else {
            // Missing values fall back to the defaults through the synthetic constructor
            val localConstructor: Constructor<InAppSyraFenDiscountInfoResponse> = this.constructorRef
                ?: InAppSyraFenDiscountInfoResponse::class.java.getDeclaredConstructor(
                    Date::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Caching the constructor means reflection runs only the first time a default
                    // is needed.
                    this.constructorRef = it
                }
            // The getDeclaredConstructor lookup must list the constructor's compiled parameters:
            // the three properties, the int mask and the DefaultConstructorMarker. Otherwise it
            // throws NoSuchMethodException. The trailing null here fills the marker slot.
            return localConstructor.newInstance(validThruDate, type, signature, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: InAppSyraFenDiscountInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validThruDate")
        nullableDateAdapter.toJson(writer, value_.validThruDate)
        writer.name("type")
        nullableDiscountTypeApiDataAdapter.toJson(writer, value_.type)
        writer.name("signature")
        nullableStringAdapter.toJson(writer, value_.signature)
        writer.endObject()
    }
}
