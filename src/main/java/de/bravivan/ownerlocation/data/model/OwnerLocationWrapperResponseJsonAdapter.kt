/*
 * Converts an OwnerLocationWrapperResponse to and from a JSON object whose one required key,
 * "ownerLocation", holds a nested owner location object. The nested object goes to the
 * OwnerLocationResponse adapter supplied by Moshi, so its three strings are parsed and checked
 * there. This adapter only unwraps and rewraps the outer key.
 */
package de.bravivan.ownerlocation.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OwnerLocationWrapperResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OwnerLocationWrapperResponse>() {
    /**
     * The JSON key is "ownerLocation" while the Kotlin property is ownerLocationResponse. The
     * error calls below pass both names, so a failure can be traced from either side.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ownerLocation")
    private val ownerLocationResponseAdapter: JsonAdapter<OwnerLocationResponse> = moshi.adapter(
        OwnerLocationResponse::class.java,
        emptySet(),
        "ownerLocationResponse"
    )

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("OwnerLocationWrapperResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OwnerLocationWrapperResponse {
        var ownerLocationResponse: OwnerLocationResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 falls through to the nested read after the when. Unknown keys are skipped,
            // and continue avoids that read.
            when (reader.selectName(options)) {
                0 -> {}
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
            ownerLocationResponse = ownerLocationResponseAdapter.fromJson(reader)
            // A JSON null for the nested object fails here. A missing key fails after the loop
            // instead.
            if (ownerLocationResponse == null) {
                throw Util.unexpectedNull("ownerLocationResponse", "ownerLocation", reader)
            }
        }
        reader.endObject()
        return OwnerLocationWrapperResponse(
            ownerLocationResponse = ownerLocationResponse ?: throw Util.missingProperty("ownerLocationResponse", "ownerLocation", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OwnerLocationWrapperResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ownerLocation")
        ownerLocationResponseAdapter.toJson(writer, value_.ownerLocationResponse)
        writer.endObject()
    }
}
