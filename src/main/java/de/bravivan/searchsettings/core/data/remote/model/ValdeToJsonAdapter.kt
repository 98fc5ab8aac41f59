/*
 * Converts ValdeTo to and from JSON with three string fields: "countryId", "zipCode" and
 * "distanceRangeName". One string adapter decodes all three, and an explicit null for any of them
 * throws. Unknown names are skipped. A bit mask records which fields were present. Only when all
 * three appear is the regular constructor called; otherwise the cached Kotlin defaults constructor
 * supplies the declared defaults for the missing ones.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ValdeToJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValdeTo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("countryId", "zipCode", "distanceRangeName")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "countryId")

    public override fun toString(): String = "GeneratedJsonAdapter(" + "ValdeTo" + ")"

    public override fun fromJson(reader: JsonReader): ValdeTo {
        var countryId: String? = null
        var zipCode: String? = null
        var distanceRangeName: String? = null
        // Bits 0, 1 and 2 stand for countryId, zipCode and distanceRangeName; a set bit means the
        // field was not read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    countryId = stringAdapter.fromJson(reader)
                    if (countryId == null) {
                        throw Util.unexpectedNull("countryId", "countryId", reader)
                    }

                    // Clears bit 0 for countryId; repeated names clear the same bit again and
                    // overwrite the value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    zipCode = stringAdapter.fromJson(reader)
                    if (zipCode == null) {
                        throw Util.unexpectedNull("zipCode", "zipCode", reader)
                    }

                    // Clears bit 1 for zipCode.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    distanceRangeName = stringAdapter.fromJson(reader)
                    if (distanceRangeName == null) {
                        throw Util.unexpectedNull("distanceRangeName", "distanceRangeName",
                                reader)
                    }

                    // Clears bit 2 for distanceRangeName.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three read gives -1 & 0xfffffffe & 0xfffffffd & 0xfffffffb = 0xfffffff8. Example:
        // without zipCode the mask is 0xfffffffa, so bit 1 stays set and the defaults path runs.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ValdeTo(
                countryId = countryId as String,
                zipCode = zipCode as String,
                distanceRangeName = distanceRangeName as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                ValdeTo::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The null zipCode passed in the example is ignored because its mask bit tells the
            // defaults constructor to use the declared default instead.
            return localConstructor.newInstance(
                countryId,
                zipCode,
                distanceRangeName,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ValdeTo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryId")
        stringAdapter.toJson(writer, value_.countryId)
        writer.name("zipCode")
        stringAdapter.toJson(writer, value_.zipCode)
        writer.name("distanceRangeName")
        stringAdapter.toJson(writer, value_.distanceRangeName)
        writer.endObject()
    }

    /**
     * Volatile so a constructor stored by one thread is visible to others; concurrent first calls
     * may both look it up and store equivalent results.
     */
    @Volatile
    private var constructorRef: Constructor<ValdeTo>? = null
}
