package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SongResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SongResponse>() {

  /**
   * The only known name; every other key is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("track")

  private val nullableTrackResponseAdapter: JsonAdapter<TrackResponse?> =
      moshi.adapter(TrackResponse::class.java, emptySet(), "track")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SongResponse").append(')') }

  /**
   * track is optional, so an empty object {} yields a SongResponse with a null track.
   */
  override fun fromJson(reader: JsonReader): SongResponse {
    var track: TrackResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          track = nullableTrackResponseAdapter.fromJson(reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SongResponse(
        track = track
    )
  }

  /**
   * Always writes "track", emitting null when it is absent.
   */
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
