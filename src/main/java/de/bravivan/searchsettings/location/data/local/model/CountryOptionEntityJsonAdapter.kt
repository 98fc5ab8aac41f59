/*
 * Converts CountryOptionEntity objects to and from JSON objects keyed countryId, bounds and
 * zipCodeLength. Moshi resolves a delegate adapter for each field type once, at construction.
 * Reading matches each key against a precomputed options table, collects the values in local
 * nullable variables, skips unknown keys, and builds the entity only after the object closes.
 * countryId must be present and non-null, while bounds and zipCodeLength may be absent or null.
 * Writing emits the three keys in a fixed order through the same delegates.
 */
package de.bravivan.searchsettings.location.data.local.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CountryOptionEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<CountryOptionEntity>() {
    /**
     * The order matters: selectName returns 0, 1 or 2 for these positions, and the when branches
     * in fromJson depend on that.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("countryId", "bounds", "zipCodeLength")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            kotlin.collections.emptySet<Annotation>(), "countryId"
        )

    private val nullableCoordinateBoundsAdapter: JsonAdapter<CoordinateBounds?> =
        moshi.adapter(
            CoordinateBounds::class.java,
            kotlin.collections.emptySet<Annotation>(), "bounds"
        )

    /**
     * javaObjectType gives the boxed Integer, so Moshi's adapter accepts a JSON null, which the
     * primitive int adapter would reject.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            kotlin.collections.emptySet<Annotation>(), "zipCodeLength"
        )

    /**
     * The capacity 41 is the exact length of "GeneratedJsonAdapter(CountryOptionEntity)": 21
     * characters of prefix, 19 for the name and 1 for the parenthesis.
     */
    override fun toString() = buildString(41) {
        append("GeneratedJsonAdapter(").append("CountryOptionEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): CountryOptionEntity =
        reader.run {
            beginObject()
            var countryId: String? = null
            var bounds: CoordinateBounds? = null
            var zipCodeLength: Int? = null
            while (hasNext()) {
                when (selectName(options)) {
                    // An explicit JSON null fails at once with an error naming the key. A repeated
                    // countryId key overwrites the earlier value.
                    0 -> countryId =
                        stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "countryId",
                            "countryId",
                            this
                        )

                    1 -> bounds = nullableCoordinateBoundsAdapter.fromJson(this)

                    2 -> zipCodeLength = nullableIntAdapter.fromJson(this)

                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // skipValue also consumes nested objects or arrays, so an unknown key of
                        // any shape is ignored.
                        skipValue()
                    }
                }
            }
            endObject()
            // A countryId that is still null here means the key never appeared, so it is reported
            // as a missing property rather than an unexpected null.
            CountryOptionEntity(
                countryId = countryId ?: throw Util.missingProperty("countryId", "countryId", this),
                bounds = bounds,
                zipCodeLength = zipCodeLength
            )
        }

    override fun toJson(
        writer: JsonWriter,
        entity: CountryOptionEntity?
    ) {
        // Only a null top-level value is rejected; callers that need to write null wrap the
        // adapter with nullSafe.
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("countryId")
            stringAdapter.toJson(this, entity.countryId)
            name("bounds")
            nullableCoordinateBoundsAdapter.toJson(this, entity.bounds)
            name("zipCodeLength")
            nullableIntAdapter.toJson(this, entity.zipCodeLength)
            endObject()
        }
    }
}
