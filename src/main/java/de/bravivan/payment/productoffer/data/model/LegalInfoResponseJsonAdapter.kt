/*
 * Converts LegalInfoResponse to and from JSON with Moshi, using one Boolean? delegate for both
 * flags. fromJson records in mask0 which of the two keys appeared. It calls the plain constructor
 * when both did, and otherwise the cached synthetic defaults constructor, so missing flags take
 * their declared defaults. toJson writes both keys.
 */
package de.bravivan.payment.productoffer.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class LegalInfoResponseJsonAdapter(moshi: Moshi): JsonAdapter<LegalInfoResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("californiaCase", "termsAndConditionsCheckbox")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "californiaCase")

    @Volatile
    private var constructorRef: Constructor<LegalInfoResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LegalInfoResponse)".toString()

    override fun fromJson(reader: JsonReader): LegalInfoResponse {
        var californiaCase: Boolean? = null
        var termsAndConditionsCheckbox: Boolean? = null
        // Bit 0 is cleared when californiaCase is read and bit 1 when termsAndConditionsCheckbox
        // is read; a bit left set tells the defaults constructor to use that parameter's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null overrides the default,
                    // while an absent key keeps it.
                    californiaCase = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    termsAndConditionsCheckbox = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits were cleared. Example: a body with only californiaCase leaves
        // 0xfffffffe, so termsAndConditionsCheckbox takes its default through the reflective
        // branch.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return LegalInfoResponse(
                    californiaCase = californiaCase,
                    termsAndConditionsCheckbox = termsAndConditionsCheckbox)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
            LegalInfoResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and mask0 tells the constructor which
            // of the two flag arguments to replace with defaults.
            return localConstructor.newInstance(californiaCase,
            termsAndConditionsCheckbox,
            mask0,
            null)
        }
    }

    /**
     * Rejects a null value_, then writes both keys in options order, with null flags passed to the
     * nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: LegalInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("californiaCase")
        nullableBooleanAdapter.toJson(writer, value_.californiaCase)
        writer.name("termsAndConditionsCheckbox")
        nullableBooleanAdapter.toJson(writer, value_.termsAndConditionsCheckbox)
        writer.endObject()
    }
}
