/*
 * Reads and writes TrackingPreferencesEntity as a JSON object with three boolean keys. fromJson
 * records the keys it has seen in a bit mask. It then calls the plain constructor when all three
 * appeared, or a cached defaults constructor otherwise. toJson always writes all three keys in a
 * fixed order through the same shared boolean adapter.
 */
package de.bravivan.tracking.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class TrackingPreferencesEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackingPreferencesEntity>() {
    /**
     * Looked up by reflection on the first partial object and reused after that; threads that race
     * may each look it up, and each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TrackingPreferencesEntity>? = null

    /**
     * selectName returns the index of a matched name in this order, which the when below relies
     * on, or -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("shouldTrackMarketing", "shouldTrackAdjust", "shouldTrackFunctional")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "shouldTrackMarketing"
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"TrackingPreferencesEntity"})"

    override fun fromJson(reader: JsonReader): TrackingPreferencesEntity {
        var shouldTrackMarketing: Boolean = false

        var shouldTrackAdjust: Boolean = false

        var shouldTrackFunctional: Boolean = false

        // Each cleared bit marks a property that was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a key that is present throws rather than falling back to the
                    // default.
                    shouldTrackMarketing = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "shouldTrackMarketing",
                            "shouldTrackMarketing",
                            reader
                        )
                    // Clearing bit 0 marks the first key as seen; a repeated key overwrites the
                    // value and leaves the mask as it was.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    shouldTrackAdjust = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shouldTrackAdjust",
                        "shouldTrackAdjust",
                        reader
                    )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    shouldTrackFunctional = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "shouldTrackFunctional",
                            "shouldTrackFunctional",
                            reader
                        )
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 2 of -1 leaves -8, which means every key was read. Example: with only
        // shouldTrackAdjust present the mask is -1 and not 2, which is -3, so the reflective path
        // runs.
        if (mask0 == -8) {
            return TrackingPreferencesEntity(
                shouldTrackMarketing = shouldTrackMarketing,
                shouldTrackAdjust = shouldTrackAdjust,
                shouldTrackFunctional = shouldTrackFunctional
            )
        }
        // Missing properties are filled in by the synthetic defaults constructor
        val localConstructor: Constructor<TrackingPreferencesEntity> = this.constructorRef
            ?: TrackingPreferencesEntity::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in the mask tell the constructor which arguments to replace with defaults; with
        // a mask of -3, marketing and functional become false. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            shouldTrackMarketing,
            shouldTrackAdjust,
            shouldTrackFunctional,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: TrackingPreferencesEntity?) {
        // A null value is rejected here; writing nullable output needs a null-safe wrapper around
        // this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shouldTrackMarketing")
        booleanAdapter.toJson(writer, value.shouldTrackMarketing)
        writer.name("shouldTrackAdjust")
        booleanAdapter.toJson(writer, value.shouldTrackAdjust)
        writer.name("shouldTrackFunctional")
        booleanAdapter.toJson(writer, value.shouldTrackFunctional)
        writer.endObject()
    }
}
