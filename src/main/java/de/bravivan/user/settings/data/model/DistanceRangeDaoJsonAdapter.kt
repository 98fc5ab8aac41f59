/*
 * Converts DistanceRangeDao to and from a JSON object whose required fields are name and prefix as
 * strings and imperial and metric as integers. Reading collects each known field into a nullable
 * local, skips unknown ones, and checks after the closing brace that all four were present.
 * Writing emits the four in fixed order.
 */
package de.bravivan.user.settings.data.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DistanceRangeDaoJsonAdapter(moshi: Moshi) : JsonAdapter<DistanceRangeDao>() {

    /**
     * Positions 0 to 3 in this table select the when branches in fromJson, so a reorder must
     * change both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "imperial", "metric", "prefix")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * This single Int adapter is shared by imperial and metric.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "imperial"
    )

    override fun fromJson(reader: JsonReader): DistanceRangeDao {
        var name: String? = null
        var imperial: Int? = null
        var metric: Int? = null
        var prefix: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws immediately, while an absent field is reported
                // only at the end.
                0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)

                1 -> imperial = (intAdapter.fromJson(reader) ?: throw unexpectedNull("imperial", "imperial", reader))

                2 -> metric = (intAdapter.fromJson(reader) ?: throw unexpectedNull("metric", "metric", reader))

                3 -> prefix = stringAdapter.fromJson(reader) ?: throw unexpectedNull("prefix", "prefix", reader)

                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Fields are checked in declaration order, so an object missing both metric and prefix
        // reports metric.
        return DistanceRangeDao(
            name = name ?: throw missingProperty("name", "name", reader),
            imperial = imperial ?: throw missingProperty("imperial", "imperial", reader),
            metric = metric ?: throw missingProperty("metric", "metric", reader),
            prefix = prefix ?: throw missingProperty("prefix", "prefix", reader)
        )
    }

    /**
     * Rejects a null value and writes name, imperial, metric and prefix in that order.
     */
    override fun toJson(writer: JsonWriter, value_: DistanceRangeDao?): Unit = (value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")).run {
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, name)
        writer.name("imperial")
        intAdapter.toJson(writer, imperial)
        writer.name("metric")
        intAdapter.toJson(writer, metric)
        writer.name("prefix")
        stringAdapter.toJson(writer, prefix)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("DistanceRangeDao").append(')') }
}
