/*
 * Converts DorsaNoWrapperResponse to and from JSON as an object with two required keys, "profile"
 * and "info", each read and written by the adapter Moshi supplies for its type. fromJson ignores
 * other keys and throws on an explicit null as soon as it is read. It also throws after the object
 * closes if either key never appeared. toJson writes profile before info.
 */
package de.bravivan.dorsano.core.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.user.data.remote.model.ProfileInformationResponse

class DorsaNoWrapperResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DorsaNoWrapperResponse>() {
    /**
     * Index 0 selects profile and index 1 selects info in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profile", "info")

    /**
     * The nested profile is decoded by whatever adapter Moshi resolves for DorsaNoResponse, so
     * that adapter's rules for missing or null fields apply inside this object.
     */
    private val dorsaNoResponseAdapter: JsonAdapter<DorsaNoResponse> =
        moshi.adapter(DorsaNoResponse::class.java, emptySet(), "profile")

    private val profileInformationResponseAdapter: JsonAdapter<ProfileInformationResponse> =
        moshi.adapter(ProfileInformationResponse::class.java, emptySet(), "info")

    override fun toString(): String =
        StringBuilder(52).append("GeneratedJsonAdapter(").append("DorsaNoWrapperResponse")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): DorsaNoWrapperResponse {
        var profile: DorsaNoResponse? = null
        var info: ProfileInformationResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    profile = dorsaNoResponseAdapter.fromJson(reader)
                    if (profile == null) {
                        throw Util.unexpectedNull("profile", "profile", reader)
                    }
                }
                1 -> {
                    info = profileInformationResponseAdapter.fromJson(reader)
                    if (info == null) {
                        throw Util.unexpectedNull("info", "info", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For input {"profile":{...}} without info, this throws missingProperty for info.
        val result = DorsaNoWrapperResponse(
            profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
            info = info ?: throw Util.missingProperty("info", "info", reader)
        )
        return result
    }

    /**
     * Null is refused; wrap this adapter with nullSafe to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: DorsaNoWrapperResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile")
        dorsaNoResponseAdapter.toJson(writer, value_.profile)

        writer.name("info")
        profileInformationResponseAdapter.toJson(writer, value_.info)

        writer.endObject()
    }
}
