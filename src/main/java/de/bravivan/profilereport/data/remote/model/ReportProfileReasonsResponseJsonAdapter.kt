/*
 * Converts ReportProfileReasonsResponse to and from a JSON object whose single key,
 * profileReportingReasons, holds an array. The array is handed to a list adapter obtained from
 * Moshi, which reads each element with whatever adapter Moshi supplies for
 * ProfileReportingReasonResponse. Unknown keys are skipped, and the key must be present and
 * non-null.
 */
package de.bravivan.profilereport.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReportProfileReasonsResponseJsonAdapter(moshi : Moshi) : JsonAdapter<ReportProfileReasonsResponse>(){

    private val options : JsonReader.Options = JsonReader.Options.of("profileReportingReasons")

    /**
     * Built once at construction, so the element adapter is looked up from Moshi a single time
     * rather than on each read.
     */
    private val listOfProfileReportingReasonResponseAdapter : JsonAdapter<List<ProfileReportingReasonResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ProfileReportingReasonResponse::class.java),
        emptySet(),
        "profileReportingReasons")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ReportProfileReasonsResponse" + ")"
    }

    override fun fromJson(reader: JsonReader): ReportProfileReasonsResponse {
        reader.beginObject()
        var profileReportingReasons : List<ProfileReportingReasonResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array passes as an empty list; only a JSON null for the key throws.
                0 -> profileReportingReasons = listOfProfileReportingReasonResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileReportingReasons", "profileReportingReasons",
                    reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no matching key, for example an empty object {}, the loop ends with the list still
        // null and this throws.
        return ReportProfileReasonsResponse(
            profileReportingReasons = profileReportingReasons ?: throw Util.missingProperty("profileReportingReasons", "profileReportingReasons", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReportProfileReasonsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profileReportingReasons")
        listOfProfileReportingReasonResponseAdapter.toJson(writer, value.profileReportingReasons)
        writer.endObject()
    }

}
