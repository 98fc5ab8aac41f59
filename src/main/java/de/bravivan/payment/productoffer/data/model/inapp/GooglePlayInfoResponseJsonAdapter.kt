/*
 * Converts a GooglePlayInfoResponse to and from a JSON object holding "subscriptionInfo" and
 * "syraFenInfo". Each value is handled by the nested adapter for its type, taken from Moshi when
 * this adapter is built. fromJson reads the keys in any order, discards unknown ones and leaves
 * absent ones null. toJson writes both names on every call.
 */
package de.bravivan.payment.productoffer.data.model.inapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GooglePlayInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GooglePlayInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptionInfo", "syraFenInfo")

    private val nullableInAppPremiumInfoResponseAdapter: JsonAdapter<InAppPremiumInfoResponse?> =
        moshi.adapter(
            InAppPremiumInfoResponse::class.java,
            emptySet(), "subscriptionInfo"
        )

    private val nullableInAppSyraFenInfoResponseAdapter: JsonAdapter<InAppSyraFenInfoResponse?> =
        moshi.adapter(
            InAppSyraFenInfoResponse::class.java,
            emptySet(), "syraFenInfo"
        )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GooglePlayInfoResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GooglePlayInfoResponse {
        reader.beginObject()
        var subscriptionInfo: InAppPremiumInfoResponse? = null
        var syraFenInfo: InAppSyraFenInfoResponse? = null
        while (reader.hasNext()) {
            // Indexes 0 and 1 follow the order of names in options, and a name outside that list
            // yields -1.
            when (reader.selectName(options)) {
                0 -> subscriptionInfo = nullableInAppPremiumInfoResponseAdapter.fromJson(reader)
                1 -> syraFenInfo = nullableInAppSyraFenInfoResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GooglePlayInfoResponse(
            subscriptionInfo = subscriptionInfo,
            syraFenInfo = syraFenInfo
        )
    }

    override fun toJson(writer: JsonWriter, value_: GooglePlayInfoResponse?) {
        // A null response cannot be written as an object, so the method throws instead of emitting
        // a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are written even when a property is null; whether a name with a null value
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("subscriptionInfo")
        nullableInAppPremiumInfoResponseAdapter.toJson(writer, value_.subscriptionInfo)
        writer.name("syraFenInfo")
        nullableInAppSyraFenInfoResponseAdapter.toJson(writer, value_.syraFenInfo)
        writer.endObject()
    }
}
