/*
 * Converts a DisableOnboardingFeatureRequest to and from a JSON object with one required string
 * key, "feature". fromJson walks the object's keys, reads "feature" through the string adapter,
 * skips any other key, and builds the request once the object is closed. toJson writes the same
 * single key back.
 */
package de.bravivan.onboardingfeatures.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DisableOnboardingFeatureRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DisableOnboardingFeatureRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("feature")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "feature"
    )

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("DisableOnboardingFeatureRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DisableOnboardingFeatureRequest {
        var feature: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "feature" and -1 for any other key. The empty 0 branch
            // falls through to the read below, while -1 must continue, or that read would consume
            // the skipped key's neighbour.
            when (reader.selectName(options)) {
                0 -> {}
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
            feature = stringAdapter.fromJson(reader)
            // An explicit JSON null fails here, while a key that never appears fails later with
            // missingProperty. If "feature" repeats, the last value wins.
            if (feature == null) {
                throw Util.unexpectedNull("feature", "feature", reader)
            }
        }
        reader.endObject()
        return DisableOnboardingFeatureRequest(
            feature = feature ?: throw Util.missingProperty("feature", "feature", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisableOnboardingFeatureRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feature")
        stringAdapter.toJson(writer, value_.feature)
        writer.endObject()
    }
}
