/*
 * Converts SettingsDao to and from a JSON object holding a consentSettings object and a
 * distanceRanges array. The nested adapters come from the given Moshi instance, so decoding each
 * part is delegated to whatever adapter Moshi supplies for ConsentSettingsDao and for
 * List<DistanceRangeDao>. Both fields are required and non-null, and unknown keys are skipped.
 */
package de.bravivan.user.settings.data.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SettingsDaoJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsDao>() {

    private val options: JsonReader.Options = JsonReader.Options.of("consentSettings", "distanceRanges")

    private val consentSettingsDaoAdapter: JsonAdapter<ConsentSettingsDao> = moshi.adapter(
        ConsentSettingsDao::class.java,
        emptySet(),
        "consentSettings"
    )

    /**
     * The list type is built with Types.newParameterizedType because a class literal alone would
     * lose the DistanceRangeDao element type.
     */
    private val listOfDistanceRangeDaoAdapter: JsonAdapter<List<DistanceRangeDao>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DistanceRangeDao::class.java),
        emptySet(),
        "distanceRanges"
    )

    override fun fromJson(reader: JsonReader): SettingsDao {
        var consentSettings: ConsentSettingsDao? = null
        var distanceRanges: List<DistanceRangeDao>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null for either field throws at once; an empty distanceRanges array is
                // accepted and yields an empty list.
                0 -> consentSettings = (consentSettingsDaoAdapter.fromJson(reader) ?: throw unexpectedNull("consentSettings", "consentSettings", reader))

                1 -> distanceRanges = listOfDistanceRangeDaoAdapter.fromJson(reader) ?: throw unexpectedNull("distanceRanges", "distanceRanges", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Absence is checked after the object closes, consentSettings first, so a body of {} fails
        // on consentSettings.
        return SettingsDao(
            consentSettings = consentSettings ?: throw missingProperty("consentSettings", "consentSettings", reader),
            distanceRanges = distanceRanges ?: throw missingProperty("distanceRanges", "distanceRanges", reader)
        )
    }

    /**
     * A null value throws, and nested values are written through the same adapters used for
     * reading.
     */
    override fun toJson(writer: JsonWriter, value_: SettingsDao?): Unit = (value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")).run {
        writer.beginObject()
        writer.name("consentSettings")
        consentSettingsDaoAdapter.toJson(writer, consentSettings)
        writer.name("distanceRanges")
        listOfDistanceRangeDaoAdapter.toJson(writer, distanceRanges)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("SettingsDao").append(')') }
}
