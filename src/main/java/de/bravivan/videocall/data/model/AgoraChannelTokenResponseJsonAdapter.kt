/*
 * Converts AgoraChannelTokenResponse to and from a JSON object whose only recognized key is
 * agoraChannelToken. The nested object is handed to the adapter Moshi supplies for
 * AgoraChannelToken. Other keys are skipped, and the wrapped token must be present and non-null or
 * fromJson throws.
 */
package de.bravivan.videocall.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AgoraChannelTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AgoraChannelTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("agoraChannelToken")

  /**
   * Resolved once at construction and reused for every nested read and write.
   */
  private val agoraChannelTokenAdapter: JsonAdapter<AgoraChannelToken> =
      moshi.adapter(AgoraChannelToken::class.java, kotlin.collections.emptySet(),
      "agoraChannelToken")

  /**
   * Capacity 47 matches the 21-character prefix, the 25-character type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AgoraChannelTokenResponse").append(')')
    }

  public override fun fromJson(reader: JsonReader): AgoraChannelTokenResponse {
    var agoraChannelToken: AgoraChannelToken? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          agoraChannelToken = agoraChannelTokenAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("agoraChannelToken", "agoraChannelToken", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With no agoraChannelToken key, for example input {}, the read fails here rather than
    // returning an empty wrapper.
    return AgoraChannelTokenResponse(
        agoraChannelToken = agoraChannelToken ?: throw
            Util.missingProperty("agoraChannelToken", "agoraChannelToken", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AgoraChannelTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agoraChannelToken")
    agoraChannelTokenAdapter.toJson(writer, value_.agoraChannelToken)
    writer.endObject()
  }
}
