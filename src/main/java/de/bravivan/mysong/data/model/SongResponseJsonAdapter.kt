/*
 * Reads and writes SongResponse as a JSON object with three required strings and two optional
 * ones. Both directions share the options table and two String adapters. One adapter rejects null
 * and serves id, title and artist; the other accepts null and serves imageUrl and previewUrl.
 * fromJson collects each known field into a local variable and skips unknown keys, then checks the
 * required ones while building the result.
 */
package de.bravivan.mysong.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SongResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SongResponse>() {
  /**
   * The when branches below rely on this index order: 0 is id, 4 is previewUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "artist", "imageUrl",
      "previewUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  public override fun toString(): String = "GeneratedJsonAdapter(SongResponse)"

  public override fun fromJson(reader: JsonReader): SongResponse {
    var id: String? = null
    var title: String? = null
    var artist: String? = null
    var imageUrl: String? = null
    var previewUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        2 -> artist = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artist",
            "artist", reader)
        // A null value and an absent key both leave imageUrl null, so
        // {"id":"a","title":"t","artist":"x"} parses with no links.
        3 -> imageUrl = nullableStringAdapter.fromJson(reader)
        4 -> previewUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when id and title are both missing the error names id.
    return SongResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        artist = artist ?: throw Util.missingProperty("artist", "artist", reader),
        imageUrl = imageUrl,
        previewUrl = previewUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SongResponse?) {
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
    // For a null link, whether the key appears in the output depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("previewUrl")
    nullableStringAdapter.toJson(writer, value_.previewUrl)
    writer.endObject()
  }
}
