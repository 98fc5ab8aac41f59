/*
 * Parses and writes the top-level response, passing the nested updateInformation value to the
 * adapter Moshi supplies for UpdateInformationResponse. Unlike the inner fields, this property is
 * required: fromJson throws if its value is JSON null or its key never appears, and skips any
 * other keys.
 */
package de.bravivan.messenger.appupdate.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateInformationResponseWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateInformationResponseWrapper>() {
    private val options = JsonReader.Options.of("updateInformation")

    private val updateInformationResponseAdapter =
            moshi.adapter<UpdateInformationResponse>(UpdateInformationResponse::class.java, emptySet(),
            "updateInformation")

    override fun toString(): kotlin.String = buildString(54) {
        append("GeneratedJsonAdapter(").append("UpdateInformationResponseWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateInformationResponseWrapper {
        var updateInformation: UpdateInformationResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
        when (reader.selectName(options)) {
            // An explicit null value fails here at once, naming the field, instead of being
            // stored.
            0 -> updateInformation = updateInformationResponseAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("updateInformation", "updateInformation", reader)
            -1 -> {
            reader.skipName()
            reader.skipValue()
            }
        }
        }
        reader.endObject()
        // Runs after the whole object is read; if the key was absent the variable is still null
        // and missingProperty is thrown.
        return UpdateInformationResponseWrapper(
                updateInformation = updateInformation ?: throw Util.missingProperty("updateInformation",
                "updateInformation", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateInformationResponseWrapper?) {
        // Writing a null wrapper throws; callers that need null output must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updateInformation")
        updateInformationResponseAdapter.toJson(writer, value_.updateInformation)
        writer.endObject()
    }
}
