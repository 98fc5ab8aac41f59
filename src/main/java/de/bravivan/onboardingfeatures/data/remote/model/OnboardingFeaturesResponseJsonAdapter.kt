/*
 * Converts an OnboardingFeaturesResponse to and from a JSON object whose one required key,
 * "features", holds an object mapping strings to booleans. Reading hands the whole nested object
 * to a map adapter obtained from Moshi and skips unknown keys. Writing emits the map under the
 * same key.
 */
package de.bravivan.onboardingfeatures.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OnboardingFeaturesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingFeaturesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("features")
    /**
     * Boolean::class.javaObjectType supplies the boxed java.lang.Boolean, because a type argument
     * of the parameterized Map type must be a reference type rather than the primitive.
     */
    private val mapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Boolean::class.javaObjectType
        ),
        emptySet(),
        "features"
    )

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("OnboardingFeaturesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OnboardingFeaturesResponse {
        var features: Map<String, Boolean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {}
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
            features = mapOfStringBooleanAdapter.fromJson(reader)
            // A JSON null under "features" fails here. A missing key fails after the loop through
            // missingProperty, so the two cases report different errors.
            if (features == null) {
                throw Util.unexpectedNull("features", "features", reader)
            }
        }
        reader.endObject()
        return OnboardingFeaturesResponse(
            features = features ?: throw Util.missingProperty("features", "features", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OnboardingFeaturesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("features")
        mapOfStringBooleanAdapter.toJson(writer, value_.features)
        writer.endObject()
    }
}
