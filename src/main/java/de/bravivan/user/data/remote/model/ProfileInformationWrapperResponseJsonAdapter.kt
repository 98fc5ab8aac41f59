/*
 * Unwraps an object whose "profileInformation" key holds a ProfileInformationResponse, using the
 * adapter Moshi supplies for that type. Any other keys are skipped. The nested object is required
 * and may not be null, and toJson writes it back under the same single key.
 */
package de.bravivan.user.data.remote.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileInformationWrapperResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileInformationWrapperResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("profileInformation")

    /**
     * The third argument is the name Moshi uses in error messages from the nested adapter.
     */
    private val profileInformationResponseAdapter: JsonAdapter<ProfileInformationResponse> =
            moshi.adapter(ProfileInformationResponse::class.java, emptySet(),
            "profileInformation")

    override fun toString(): String {
        // The capacity is 21 + 33 ("ProfileInformationWrapperResponse") + 1 = 55 characters.
        val result = StringBuilder(55)
        result.append("GeneratedJsonAdapter(").append("ProfileInformationWrapperResponse").append(")")
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): ProfileInformationWrapperResponse {
        var profileInformation: ProfileInformationResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here. Errors inside the nested object, such as a missing
                // maxAboutMeCount, propagate out of this call unchanged.
                0 -> profileInformation = profileInformationResponseAdapter.fromJson(reader) ?:
                        throw unexpectedNull("profileInformation", "profileInformation", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Throws when the key never appeared, so a wrapper with no profile information is never
        // created.
        return ProfileInformationWrapperResponse(
                profileInformation = profileInformation ?: throw missingProperty(
                "profileInformation", "profileInformation", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileInformationWrapperResponse?) {
        // A null value throws unless the adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("profileInformation")
        profileInformationResponseAdapter.toJson(writer, value_.profileInformation)
        writer.endObject()
    }
}
