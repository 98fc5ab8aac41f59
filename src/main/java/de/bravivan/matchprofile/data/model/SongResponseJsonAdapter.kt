/*
 * Converts TrackResponse to and from JSON through Moshi, delegating its single track key to the
 * adapter Moshi supplies for SongResponse. Unknown keys are skipped on read, and toJson always
 * writes the track name, with a null value when no track is set.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("track")

  /**
   * The adapter is requested as nullable so that "track":null reads as a null track instead of
   * failing.
   */
  private val nullableSongResponseAdapter: JsonAdapter<SongResponse?> =
      moshi.adapter(SongResponse::class.java, emptySet(), "track")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TrackResponse").append(')') }

  /**
   * track is optional, so an empty object {} yields a TrackResponse with a null track.
   */
  override fun fromJson(reader: JsonReader): TrackResponse {
    var track: SongResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          track = nullableSongResponseAdapter.fromJson(reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackResponse(
        track = track
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrackResponse?) {
    // Only a null TrackResponse itself is rejected here; a null track inside it is written as JSON
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("track")
    nullableSongResponseAdapter.toJson(writer, value_.track)
    writer.endObject()
  }
}
