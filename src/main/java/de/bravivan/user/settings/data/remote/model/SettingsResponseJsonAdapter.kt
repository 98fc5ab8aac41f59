/*
 * Maps SettingsResponse to and from a JSON object with consentSettings and distanceRanges, handing
 * each value to the adapter Moshi resolves for its type. Neither property is given a default here,
 * so an absent key and a JSON null both give null. No bit mask or reflection is needed, and
 * construction is a single direct call after the object is fully read.
 */
package de.bravivan.user.settings.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SettingsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("consentSettings",
            "distanceRanges")

    private val nullableConsentSettingsResponseAdapter: JsonAdapter<ConsentSettingsResponse?> =
            moshi.adapter(ConsentSettingsResponse::class.java, emptySet(), "consentSettings")

    /**
     * Types.newParameterizedType builds the List<DistanceRangeResponse> type, so each element is
     * decoded by whatever adapter Moshi resolves for DistanceRangeResponse.
     */
    private val nullableListOfDistanceRangeResponseAdapter:
            JsonAdapter<List<DistanceRangeResponse>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, DistanceRangeResponse::class.java), emptySet(), "distanceRanges")

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SettingsResponse").append(')')
    }

    /**
     * If a key repeats, the later value overwrites the earlier one; unknown keys are skipped with
     * their values.
     */
    public override fun fromJson(reader: JsonReader): SettingsResponse {
        var consentSettings: ConsentSettingsResponse? = null
        var distanceRanges: List<DistanceRangeResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> consentSettings = this.nullableConsentSettingsResponseAdapter.fromJson(reader)
                1 -> distanceRanges = this.nullableListOfDistanceRangeResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SettingsResponse(
            consentSettings = consentSettings,
            distanceRanges = distanceRanges,
        )
    }

    /**
     * Both names are always written. For a null value, whether the pair shows up in the output
     * depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value: SettingsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consentSettings")
        this.nullableConsentSettingsResponseAdapter.toJson(writer, value.consentSettings)
        writer.name("distanceRanges")
        this.nullableListOfDistanceRangeResponseAdapter.toJson(writer, value.distanceRanges)
        writer.endObject()
    }
}
