/*
 * Moshi adapter between DiscountDisplayTextResponse and a JSON object with the keys discountTitle,
 * prefix, text, postfix and additionalText. All five are nullable strings read with one shared
 * adapter, and each key that is seen clears its bit in a mask. If every key appeared, fromJson
 * uses the normal constructor. Otherwise it calls Kotlin's defaults constructor, found by
 * reflection once and cached, so absent keys get the class's defaults instead of null. toJson
 * writes all five keys.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class DiscountDisplayTextResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscountDisplayTextResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("discountTitle", "prefix", "text",
            "postfix", "additionalText")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "discountTitle")

    @Volatile
    private var constructorRef: Constructor<DiscountDisplayTextResponse>? = null

    override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("DiscountDisplayTextResponse").append(')') }

    override fun fromJson(reader: JsonReader): DiscountDisplayTextResponse {
        var discountTitle: String? = null
        var prefix: String? = null
        var text: String? = null
        var postfix: String? = null
        var additionalText: String? = null
        // Bit i matches constructor parameter i, from 0 for discountTitle to 4 for additionalText.
        // A set bit means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
                discountTitle = nullableStringAdapter.fromJson(reader)
                // The bit is cleared even when the value is JSON null, so an explicit null
                // overrides the default while an absent key does not.
                mask0 = mask0 and 1.inv()
            }
            1 -> {
                prefix = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 2.inv()
            }
            2 -> {
                text = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 4.inv()
            }
            3 -> {
                postfix = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 8.inv()
            }
            4 -> {
                additionalText = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 16.inv()
            }
            -1 -> {
              // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
          }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared (-1 - 31), meaning every key was present.
        // Example: if only discountTitle and text appear, the mask is -1 - 1 - 4 = -6, so prefix,
        // postfix and additionalText take their defaults through the else branch.
        if (mask0 == -32) {
            return DiscountDisplayTextResponse(
                discountTitle = discountTitle,
                prefix = prefix,
                text = text,
                postfix = postfix,
                additionalText = additionalText
            )
        } else {
            // Optional fields were missing: use the synthetic defaults constructor, cached after the first lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DiscountDisplayTextResponse> = this.constructorRef ?:
                DiscountDisplayTextResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The argument order must match the getDeclaredConstructor signature: five strings,
            // then the mask, then null for the marker.
            return localConstructor.newInstance(
                    discountTitle,
                    prefix,
                    text,
                    postfix,
                    additionalText,
                    mask0,
                    null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value: DiscountDisplayTextResponse?) {
        // Null values are rejected here; wrap the adapter with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discountTitle")
        nullableStringAdapter.toJson(writer, value.discountTitle)
        writer.name("prefix")
        nullableStringAdapter.toJson(writer, value.prefix)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("postfix")
        nullableStringAdapter.toJson(writer, value.postfix)
        writer.name("additionalText")
        nullableStringAdapter.toJson(writer, value.additionalText)
        writer.endObject()
    }

}
