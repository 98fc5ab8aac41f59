/*
 * Moshi adapter between DialogTextResponse and a JSON object with the keys prefix, text, postfix,
 * additionalText and formattedAmount. prefix and postfix are required non-null strings. The other
 * three are nullable and tracked in a bitmask, so absent ones fall back to the class's own
 * defaults. When all three optional keys appear, fromJson calls the normal constructor; otherwise
 * it calls Kotlin's defaults constructor, which is looked up by reflection once and cached. toJson
 * always writes all five keys.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class DialogTextResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DialogTextResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("prefix", "text", "postfix",
            "additionalText", "formattedAmount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "prefix")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<DialogTextResponse>? = null

    override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DialogTextResponse").append(')') }

    override fun fromJson(reader: JsonReader): DialogTextResponse {
        var prefix: String? = null
        var text: String? = null
        var postfix: String? = null
        var additionalText: String? = null
        var formattedAmount: String? = null
        // Bit i stands for constructor parameter i and starts set, which means "use the default".
        // Bits 0 (prefix) and 2 (postfix) are never cleared because those fields are required.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
                prefix = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("prefix", "prefix", reader)
            }
            1 -> {
                text = nullableStringAdapter.fromJson(reader)
                // Clearing bit 1 marks text as supplied, so even an explicit JSON null overrides
                // the default.
                mask0 = mask0 and 2.inv()
            }
            2 -> {
                postfix = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("postfix", "postfix", reader)
            }
            3 -> {
                additionalText = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 8.inv()
            }
            4 -> {
                formattedAmount = nullableStringAdapter.fromJson(reader)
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
        // -27 is -1 with the values 2, 8 and 16 cleared (-1 - 26), meaning text, additionalText
        // and formattedAmount were all seen. Example: if only prefix, text and postfix are
        // present, the mask is -3, so the else branch runs and additionalText and formattedAmount
        // keep their bits set and take their defaults.
        if (mask0 == -27) {
            return DialogTextResponse(
                prefix = prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
                text = text,
                postfix = postfix ?: throw Util.missingProperty("postfix", "postfix", reader),
                additionalText = additionalText,
                formattedAmount = formattedAmount
            )
        } else {
            // Optional fields were missing: use the synthetic defaults constructor, cached after the first lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DialogTextResponse> = this.constructorRef ?:
                DialogTextResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The mask is passed as-is, and the trailing null fills the DefaultConstructorMarker
            // slot.
            return localConstructor.newInstance(
                    prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
                    text,
                    postfix ?: throw Util.missingProperty("postfix", "postfix", reader),
                    additionalText,
                    formattedAmount,
                    mask0,
                    null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value: DialogTextResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prefix")
        stringAdapter.toJson(writer, value.prefix)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("postfix")
        stringAdapter.toJson(writer, value.postfix)
        writer.name("additionalText")
        nullableStringAdapter.toJson(writer, value.additionalText)
        writer.name("formattedAmount")
        nullableStringAdapter.toJson(writer, value.formattedAmount)
        writer.endObject()
    }

}
