/*
 * Converts AgoraRtmTokenResponse to and from a JSON object with the single key agoraRtmToken. Its
 * value is read and written by the adapter Moshi supplies for AgoraSignalingInformation.
 * Unrecognized keys are skipped, and a null or absent agoraRtmToken makes fromJson throw.
 */
package de.bravivan.videocall.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AgoraRtmTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AgoraRtmTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("agoraRtmToken")

  /**
   * The key agoraRtmToken maps to a value of type AgoraSignalingInformation, so the key name and
   * the type name differ.
   */
  private val agoraSignalingInformationAdapter: JsonAdapter<AgoraSignalingInformation> =
      moshi.adapter(AgoraSignalingInformation::class.java, kotlin.collections.emptySet(),
      "agoraRtmToken")

  /**
   * Capacity 43 covers the 21-character prefix, the 21-character type name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AgoraRtmTokenResponse").append(')')
    }

  public override fun fromJson(reader: JsonReader): AgoraRtmTokenResponse {
    var agoraRtmToken: AgoraSignalingInformation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          agoraRtmToken = agoraSignalingInformationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("agoraRtmToken", "agoraRtmToken", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AgoraRtmTokenResponse(
        agoraRtmToken = agoraRtmToken ?: throw Util.missingProperty("agoraRtmToken",
            "agoraRtmToken", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AgoraRtmTokenResponse?) {
    // Only non-null values are written here; a null value has to be handled by a nullSafe()
    // wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agoraRtmToken")
    agoraSignalingInformationAdapter.toJson(writer, value_.agoraRtmToken)
    writer.endObject()
  }
}
