/*
 * Reads and writes ConsentSettingsResponse as a JSON object with three boolean keys, each mapped
 * to a differently named Kotlin property. fromJson clears one mask bit per key it finds. When all
 * three keys are present, the constructor is called directly; otherwise a cached, reflected
 * default-argument constructor receives the mask so the class defaults fill the missing ones.
 * toJson writes all three keys in a fixed order.
 */
package de.bravivan.user.settings.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConsentSettingsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsentSettingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("consentToStoreEthnicityRequired",
            "consentToStorePoliticalViewRequired", "consentToStoreReligionRequired")

    /**
     * One primitive boolean adapter serves all three keys; a JSON null comes back as null and is
     * rejected by the callers.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isConsentToStoreEthnicityRequired")

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ConsentSettingsResponse").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<ConsentSettingsResponse>? = null
    public override fun fromJson(reader: JsonReader): ConsentSettingsResponse {
        // These false values reach the reflected constructor only for absent keys, where the
        // still-set mask bit makes it use the declared default instead.
        var isConsentToStoreEthnicityRequired: Boolean? = false
        var isConsentToStorePoliticalViewRequired: Boolean? = false
        var isConsentToStoreReligionRequired: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null throws through Util.unexpectedNull, which reports both the
                    // property and the JSON key. The bit is cleared only after a non-null value,
                    // and a repeated key overwrites the earlier value.
                    isConsentToStoreEthnicityRequired = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isConsentToStoreEthnicityRequired", "consentToStoreEthnicityRequired", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isConsentToStorePoliticalViewRequired = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isConsentToStorePoliticalViewRequired", "consentToStorePoliticalViewRequired", reader)
                    // Key index 1 clears bit 1 (0xfffffffd), and key index 2 below clears bit 2
                    // (0xfffffffb).
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    isConsentToStoreReligionRequired = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isConsentToStoreReligionRequired", "consentToStoreReligionRequired", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three keys present leaves -1 with bits 0 to 2 cleared, which is 0xfffffff8. With
        // only the religion key present, the mask is 0xfffffffb, so the reflected path runs and
        // defaults fill the other two.
        if (mask0 == (0xfffffff8).toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ConsentSettingsResponse(
                isConsentToStoreEthnicityRequired = isConsentToStoreEthnicityRequired!!,
                isConsentToStorePoliticalViewRequired = isConsentToStorePoliticalViewRequired!!,
                isConsentToStoreReligionRequired = isConsentToStoreReligionRequired!!
            )
        } else {
            // The parameter list matches the default-argument constructor: the three booleans, the
            // int mask and the marker type, with null passed for the marker.
            val localConstructor = this.constructorRef ?: ConsentSettingsResponse::class.java.getDeclaredConstructor(
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Call the synthetic constructor with arguments.
            return localConstructor.newInstance(
              isConsentToStoreEthnicityRequired, isConsentToStorePoliticalViewRequired,
                isConsentToStoreReligionRequired, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value: ConsentSettingsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consentToStoreEthnicityRequired")
        booleanAdapter.toJson(writer, value.isConsentToStoreEthnicityRequired)

        writer.name("consentToStorePoliticalViewRequired")
        booleanAdapter.toJson(writer, value.isConsentToStorePoliticalViewRequired)

        writer.name("consentToStoreReligionRequired")
        booleanAdapter.toJson(writer, value.isConsentToStoreReligionRequired)

        writer.endObject()
    }
}
