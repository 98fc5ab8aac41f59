/*
 * Converts AgoraChannelToken to and from a JSON object holding six string properties. fromJson
 * accepts names in any order, matches each through the options table into a nullable local, and
 * builds the object only after the whole JSON object is consumed. A missing or explicit null
 * property therefore throws instead of producing a partial value. toJson writes the six properties
 * in a fixed order. Both directions share one String adapter taken from the Moshi instance given
 * to the constructor.
 */
package de.bravivan.videocall.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AgoraChannelTokenJsonAdapter(moshi: Moshi) : JsonAdapter<AgoraChannelToken>() {
  /**
   * The positions here drive the when branches in fromJson, with token at 0 through sharedSecret
   * at 5, so reordering these names without the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "channelName",
      "agoraUserId", "agoraPartnerId", "cipherName", "sharedSecret")

  /**
   * This one String adapter serves all six properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "token")

  /**
   * Capacity 39 is the exact output length: a 21-character prefix, the 17-character type name and
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AgoraChannelToken").append(')')
    }

  public override fun fromJson(reader: JsonReader): AgoraChannelToken {
    // Each local stays null until its key appears, and a repeated key overwrites the earlier
    // value.
    var token: String? = null
    var channelName: String? = null
    var agoraUserId: String? = null
    var agoraPartnerId: String? = null
    var cipherName: String? = null
    var sharedSecret: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here, separately from a key that is absent.
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
              reader)
        }
        1 -> {
          channelName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelName",
              "channelName", reader)
        }
        2 -> {
          agoraUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agoraUserId",
              "agoraUserId", reader)
        }
        3 -> {
          agoraPartnerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agoraPartnerId",
              "agoraPartnerId", reader)
        }
        4 -> {
          cipherName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cipherName",
              "cipherName", reader)
        }
        5 -> {
          sharedSecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharedSecret",
              "sharedSecret", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are skipped, so the reader stays positioned at the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any property never seen throws missingProperty; input like {"token":"a"} passes the token
    // check and fails at channelName.
    return AgoraChannelToken(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        channelName = channelName ?: throw Util.missingProperty("channelName", "channelName", reader),
        agoraUserId = agoraUserId ?: throw Util.missingProperty("agoraUserId", "agoraUserId", reader),
        agoraPartnerId = agoraPartnerId ?: throw Util.missingProperty("agoraPartnerId", "agoraPartnerId", reader),
        cipherName = cipherName ?: throw Util.missingProperty("cipherName", "cipherName", reader),
        sharedSecret = sharedSecret ?: throw Util.missingProperty("sharedSecret", "sharedSecret", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AgoraChannelToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("channelName")
    stringAdapter.toJson(writer, value_.channelName)
    writer.name("agoraUserId")
    stringAdapter.toJson(writer, value_.agoraUserId)
    writer.name("agoraPartnerId")
    stringAdapter.toJson(writer, value_.agoraPartnerId)
    writer.name("cipherName")
    stringAdapter.toJson(writer, value_.cipherName)
    writer.name("sharedSecret")
    stringAdapter.toJson(writer, value_.sharedSecret)
    writer.endObject()
  }
}
