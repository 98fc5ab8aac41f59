/*
 * Reads and writes SearchOptionsResponse, whose two properties, valdeToOptions and
 * regionSearchOptions, are nullable and may be absent. fromJson records in a bit mask which keys
 * appeared. When both appeared, it calls the primary constructor directly. Otherwise it uses
 * Kotlin's synthetic defaults constructor through reflection, so absent properties get their
 * declared defaults. Nested objects are decoded by the adapters Moshi supplies for each property
 * type.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class SearchOptionsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchOptionsResponse>() {
    @Volatile
    private var constructorRef: Constructor<SearchOptionsResponse>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("valdeToOptions", "regionSearchOptions")

    private val nullableValdeToOptionsResponseAdapter: JsonAdapter<ValdeToOptionsResponse?> =
        moshi.adapter(
            ValdeToOptionsResponse::class.java,
            emptySet(),
            "valdeToOptions",
        )

    private val nullableRegionSearchOptionsResponseAdapter: JsonAdapter<RegionSearchOptionsResponse?> =
        moshi.adapter(
            RegionSearchOptionsResponse::class.java,
            emptySet(),
            "regionSearchOptions",
        )

    override fun toString(): String = "GeneratedJsonAdapter(SearchOptionsResponse)"

    override fun fromJson(reader: JsonReader): SearchOptionsResponse {
        var valdeToOptions: ValdeToOptionsResponse? = null
        var regionSearchOptions: RegionSearchOptionsResponse? = null
        // A bit still set marks a property that was absent and takes its default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    valdeToOptions = nullableValdeToOptionsResponseAdapter.fromJson(reader)
                    // Clearing bit 0 marks valdeToOptions as present even when its value was JSON
                    // null, so an explicit null is kept and not replaced by the default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    regionSearchOptions = nullableRegionSearchOptionsResponseAdapter.fromJson(reader)
                    // Bit 1 tracks regionSearchOptions in the same way.
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1, clearing bits 0 and 1 leaves ...11111100, which is -4, so this branch
        // runs only when both keys were seen. If only regionSearchOptions arrived, mask is -1 and
        // ~2 = -3. Bit 0 is then still set, and the reflective path below fills in valdeToOptions.
        if (mask == -4) {
            return SearchOptionsResponse(
                valdeToOptions = valdeToOptions,
                regionSearchOptions = regionSearchOptions,
            )
        }
        // Some properties were absent: go through the constructor that fills in defaults.
        val constructor =
            this.constructorRef
                ?: SearchOptionsResponse::class.java
                    .getDeclaredConstructor(
                        ValdeToOptionsResponse::class.java,
                        RegionSearchOptionsResponse::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // The arguments follow the defaults constructor's shape: the two properties, then the mask
        // telling Kotlin which parameters to default, then null for the DefaultConstructorMarker
        // slot.
        return constructor.newInstance(valdeToOptions, regionSearchOptions, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        response: SearchOptionsResponse?,
    ) {
        // A null response throws instead of being written as JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valdeToOptions")
        nullableValdeToOptionsResponseAdapter.toJson(writer, response.valdeToOptions)
        writer.name("regionSearchOptions")
        nullableRegionSearchOptionsResponseAdapter.toJson(writer, response.regionSearchOptions)
        writer.endObject()
    }
}
