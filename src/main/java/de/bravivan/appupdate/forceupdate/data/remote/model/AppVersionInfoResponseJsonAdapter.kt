/*
 * Converts AppVersionInfoResponse to and from a JSON object with two required members: a list of
 * supported app version strings and a minimum OS version string. fromJson collects values into
 * nullable locals while reading members in any order and skips unknown names. After the object
 * closes, it builds the response only if both locals are set. An explicit JSON null fails at once
 * with unexpectedNull, and a missing key fails afterwards with missingProperty. toJson writes both
 * members in a fixed order.
 */
package de.bravivan.appupdate.forceupdate.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AppVersionInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppVersionInfoResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "supportedAppVersions",
        "minimumSupportedOSVersion"
    )

    /**
     * The element type is built with Types.newParameterizedType because List::class.java alone
     * carries no String type argument for Moshi to resolve.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "supportedAppVersions"
    )

    /**
     * Non-null String adapter; the null check on its result below turns a JSON null into a
     * descriptive unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "minimumSupportedOSVersion"
    )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AppVersionInfoResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AppVersionInfoResponse {
        // Null here means "not yet read"; the JSON can never store a real null, because both
        // branches throw on one.
        var supportedAppVersions: List<String>? = null
        var minimumSupportedOSVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list; only a null array fails.
                0 -> supportedAppVersions = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "supportedAppVersions", "supportedAppVersions", reader
                )
                1 -> minimumSupportedOSVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "minimumSupportedOSVersion", "minimumSupportedOSVersion", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are checked in order, so {"supportedAppVersions":["1.0"]} builds nothing and
        // throws missingProperty for minimumSupportedOSVersion.
        return AppVersionInfoResponse(
            supportedAppVersions = supportedAppVersions ?: throw missingProperty(
                "supportedAppVersions", "supportedAppVersions", reader
            ),
            minimumSupportedOSVersion = minimumSupportedOSVersion ?: throw missingProperty(
                "minimumSupportedOSVersion", "minimumSupportedOSVersion", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, response: AppVersionInfoResponse?) {
        // No null-to-JSON-null mapping happens here; a null response always throws.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("supportedAppVersions")
        listOfStringAdapter.toJson(writer, response.supportedAppVersions)
        writer.name("minimumSupportedOSVersion")
        stringAdapter.toJson(writer, response.minimumSupportedOSVersion)
        writer.endObject()
    }
}
