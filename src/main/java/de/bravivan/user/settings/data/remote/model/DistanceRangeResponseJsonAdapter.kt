/*
 * Converts DistanceRangeResponse to and from a JSON object with the keys name, imperial, metric
 * and prefix. name and prefix are required strings: a JSON null or a missing key throws. imperial
 * and metric are nullable ints whose presence is tracked in a mask. If either is absent, a cached
 * reflected constructor lets the class defaults apply.
 */
package de.bravivan.user.settings.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DistanceRangeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DistanceRangeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "imperial",
            "metric", "prefix")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * The boxed Integer type lets a JSON null decode to null; one adapter serves both imperial and
     * metric.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "imperial")

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DistanceRangeResponse").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<DistanceRangeResponse>? = null
    public override fun fromJson(reader: JsonReader): DistanceRangeResponse {
        var name: String? = null
        var imperial: Int? = null
        var metric: Int? = null
        var prefix: String? = null
        // Only imperial (bit 1) and metric (bit 2) get bits. name and prefix have no defaults, so
        // bit 0 is never touched.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null throws here, while an absent key is caught after the loop by
                    // Util.missingProperty.
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                1 -> {
                    imperial = this.nullableIntAdapter.fromJson(reader)
                    // An explicit null still clears the bit, so it overrides any default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    metric = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    prefix = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefix",
                            "prefix", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, so both ints were present. If metric is
        // missing, the mask is 0xfffffffd and the reflected branch runs.
        if (mask0 == (0xfffffff9).toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return DistanceRangeResponse(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                imperial = imperial,
                metric = metric,
                prefix = prefix ?: throw Util.missingProperty("prefix", "prefix", reader)
            )
        } else {
            // Integer::class.java is the boxed type, matching the nullable Int parameters of the
            // default-argument constructor.
            val localConstructor = this.constructorRef ?:
                    DistanceRangeResponse::class.java.getDeclaredConstructor(String::class.java,
                            Integer::class.java, Integer::class.java, String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
                    }
            // Call the synthetic constructor with arguments.
            return localConstructor.newInstance(
              name ?: throw Util.missingProperty("name", "name", reader), imperial,
                metric, prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
                mask0, null)
        }
    }

    /**
     * Every key is always written. name and prefix go through the non-null string adapter, the
     * ints through the nullable one.
     */
    public override fun toJson(writer: JsonWriter, value: DistanceRangeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("imperial")
        nullableIntAdapter.toJson(writer, value.imperial)

        writer.name("metric")
        nullableIntAdapter.toJson(writer, value.metric)

        writer.name("prefix")
        stringAdapter.toJson(writer, value.prefix)

        writer.endObject()
    }
}
