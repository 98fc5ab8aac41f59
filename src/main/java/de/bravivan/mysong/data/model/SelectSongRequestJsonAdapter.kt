/*
 * Converts SelectSongRequest to and from a JSON object with one spotifyTrackId string field, using
 * Moshi's String adapter for the value. fromJson scans the object once, keeps the last
 * spotifyTrackId it sees and skips every other key. It builds the object only after the loop, so a
 * missing field can be reported.
 */
package de.bravivan.mysong.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SelectSongRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SelectSongRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("spotifyTrackId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "spotifyTrackId")

  public override fun toString(): String = "GeneratedJsonAdapter(SelectSongRequest)"

  public override fun fromJson(reader: JsonReader): SelectSongRequest {
    var spotifyTrackId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once instead of being treated as absent.
        0 -> spotifyTrackId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("spotifyTrackId", "spotifyTrackId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, as in the input {}, the variable is still null and parsing fails
    // with the reader's path.
    return SelectSongRequest(
        spotifyTrackId = spotifyTrackId ?: throw Util.missingProperty("spotifyTrackId",
            "spotifyTrackId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SelectSongRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("spotifyTrackId")
    stringAdapter.toJson(writer, value_.spotifyTrackId)
    writer.endObject()
  }
}
