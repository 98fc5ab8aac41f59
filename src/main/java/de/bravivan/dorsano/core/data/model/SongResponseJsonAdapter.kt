/*
 * Converts SongResponse objects to and from JSON with Moshi, handing the only field, track, to the
 * adapter Moshi holds for TrackResponse. Reading ignores unknown keys and never fails for a
 * missing track; writing always emits the track key.
 */
package de.bravivan.dorsano.core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SongResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SongResponse>() {
    private val options = JsonReader.Options.of("track")

    private val nullableTrackResponseAdapter: JsonAdapter<TrackResponse?> = moshi.adapter(TrackResponse::class.java,
        emptySet(), "track")

    override fun toString(): String {
        // 34 is 21 prefix characters, 12 for the class name and one closing parenthesis.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("SongResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SongResponse? {
        var track: TrackResponse? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> track = nullableTrackResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no track key and one with "track": null both yield a SongResponse whose
        // track is null.
        return SongResponse(
            track = track
        )
    }

    override fun toJson(writer: JsonWriter, value_: SongResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("track")
        nullableTrackResponseAdapter.toJson(writer, value_.track)
        writer.endObject()
    }
}
