/*
 * Handles the JSON envelope {"callerInformation":{...}} around CallerInformation. fromJson skips
 * any other keys and hands the nested object to the adapter Moshi supplies for CallerInformation,
 * so the inner object's field checks happen there. toJson writes the single key and delegates the
 * same way.
 */
package de.bravivan.videocall.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class CallerInformationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CallerInformationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("callerInformation")
    /**
     * Resolved once from moshi at construction and reused for every read and write of the nested
     * object.
     */
    private val callerInformationAdapter: JsonAdapter<CallerInformation> = moshi.adapter<CallerInformation>(
        CallerInformation::class.java,
        emptySet(), "callerInformation"
    )
    override fun toString(): String {
        return "GeneratedJsonAdapter(CallerInformationResponse)"
    }
    override fun fromJson(reader: JsonReader): CallerInformationResponse {
        var callerInformation: CallerInformation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    callerInformation = callerInformationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callerInformation", "callerInformation", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CallerInformationResponse(
            callerInformation = callerInformation ?: throw Util.missingProperty("callerInformation", "callerInformation", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: CallerInformationResponse?) {
        // Null is refused rather than written. Callers that need null use nullSafe(), as the
        // message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("callerInformation")
        callerInformationAdapter.toJson(writer, value.callerInformation)
        writer.endObject()
    }
}
