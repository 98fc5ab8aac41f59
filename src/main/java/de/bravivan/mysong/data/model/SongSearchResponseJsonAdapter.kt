/*
 * Maps SongSearchResponse to and from a JSON object whose tracks array holds SongResponse objects.
 * Element handling goes to a List adapter that Moshi resolves from the parameterized type, and
 * that adapter in turn uses the SongResponse adapter for each entry.
 */
package de.bravivan.mysong.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SongSearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SongSearchResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tracks")

  /**
   * Built with Types.newParameterizedType so Moshi sees List<SongResponse> rather than a raw List.
   */
  private val listOfSongResponseAdapter: JsonAdapter<List<SongResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SongResponse::class.java),
      emptySet(), "tracks")

  public override fun toString(): String = "GeneratedJsonAdapter(SongSearchResponse)"

  public override fun fromJson(reader: JsonReader): SongSearchResponse {
    var tracks: List<SongResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null tracks value fails, while an empty array is accepted and gives an empty
        // list.
        0 -> tracks = listOfSongResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tracks", "tracks", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body without a tracks key fails here rather than yielding an empty list.
    return SongSearchResponse(
        tracks = tracks ?: throw Util.missingProperty("tracks", "tracks", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SongSearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tracks")
    listOfSongResponseAdapter.toJson(writer, value_.tracks)
    writer.endObject()
  }
}
