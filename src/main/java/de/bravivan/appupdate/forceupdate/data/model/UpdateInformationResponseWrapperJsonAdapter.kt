/*
 * Reads and writes UpdateInformationResponseWrapper as a JSON object whose single member
 * "updateInformation" holds the nested update object. The nested value goes to a
 * UpdateInformationResponse adapter taken from Moshi at construction. In that member, fromJson
 * treats an explicit null and an absent key as two separate errors: null fails at once through
 * unexpectedNull, and absence fails through missingProperty after the whole object is read. Extra
 * members are skipped, so new server fields do not break parsing.
 */
package de.bravivan.appupdate.forceupdate.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UpdateInformationResponseWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateInformationResponseWrapper>() {

    private val options: JsonReader.Options = JsonReader.Options.of("updateInformation")

    /**
     * Looked up once per adapter instance and reused for every read and write of the nested
     * object.
     */
    private val updateInformationResponseAdapter: JsonAdapter<UpdateInformationResponse> =
        moshi.adapter<UpdateInformationResponse>(
            UpdateInformationResponse::class.java, emptySet(),
            "updateInformation"
        )

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("UpdateInformationResponseWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateInformationResponseWrapper {
        // Stays null only while the key has not been seen; the non-null wrapper type is enforced
        // after the loop.
        var updateInformation: UpdateInformationResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "updateInformation": null is rejected here, while the reader still
                // points at the offending value.
                0 -> updateInformation = updateInformationResponseAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "updateInformation", "updateInformation", reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after endObject, so {"other":1} is fully consumed and then fails with
        // missingProperty.
        return UpdateInformationResponseWrapper(
            updateInformation = updateInformation ?: throw missingProperty(
                "updateInformation", "updateInformation", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, wrapper: UpdateInformationResponseWrapper?) {
        // Null wrappers are refused; callers wanting JSON null must use a null-safe form of this
        // adapter.
        if (wrapper == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updateInformation")
        updateInformationResponseAdapter.toJson(writer, wrapper.updateInformation)
        writer.endObject()
    }
}
