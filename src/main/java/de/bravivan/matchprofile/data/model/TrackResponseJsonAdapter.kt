/*
 * Reads and writes SongResponse as JSON through Moshi. fromJson gathers the five keys in any order
 * and ignores any others. Once the object closes, it requires id, title and artist, while imageUrl
 * and previewUrl may be missing or null. toJson writes all five back in a fixed order.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SongResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SongResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title", "artist", "imageUrl", "previewUrl")

  /**
   * One non-null String adapter is shared by id, title and artist, and the nullable adapter below
   * is shared by imageUrl and previewUrl.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "imageUrl")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SongResponse").append(')') }

  override fun fromJson(reader: JsonReader): SongResponse {
    var id: String? = null
    var title: String? = null
    var artist: String? = null
    var imageUrl: String? = null
    var previewUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null id, title or artist throws on that key; for example,
          // {"id":"7","title":null} fails at title without reading further.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)

        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)

        }
        2 -> {
          artist = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artist",
              "artist", reader)

        }
        3 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)

        }
        4 -> {
          previewUrl = nullableStringAdapter.fromJson(reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run in the order id, title, artist, so an object missing both title and
    // artist reports title.
    return SongResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        artist = artist ?: throw Util.missingProperty("artist", "artist", reader),
        imageUrl = imageUrl,
        previewUrl = previewUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: SongResponse?) {
    // Null input is rejected here; callers that write optional songs need the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("artist")
    stringAdapter.toJson(writer, value_.artist)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("previewUrl")
    nullableStringAdapter.toJson(writer, value_.previewUrl)
    writer.endObject()
  }
}
