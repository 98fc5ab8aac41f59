/*
 * Reads and writes UpdateCydaLorRequestEntity as a JSON object with a required cydaLorId number
 * and a required text string. The Long and String delegate adapters are obtained from Moshi once,
 * at construction. fromJson collects both values into nullable locals and builds the entity only
 * after the object ends. This lets it tell an explicit null apart from an absent key. toJson
 * writes both keys in a fixed order.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UpdateCydaLorRequestEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateCydaLorRequestEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cydaLorId", "text")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "cydaLorId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("UpdateCydaLorRequestEntity").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateCydaLorRequestEntity {
    var cydaLorId: Long? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for either key fails at once with unexpectedNull instead of being
        // stored.
        0 -> cydaLorId = this.longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cydaLorId", "cydaLorId", reader)
        1 -> text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and missingProperty reports it. For
    // example, an object holding only text fails on cydaLorId.
    return UpdateCydaLorRequestEntity(
        cydaLorId = cydaLorId ?: throw
            Util.missingProperty("cydaLorId", "cydaLorId", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: UpdateCydaLorRequestEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cydaLorId")
    this.longAdapter.toJson(writer, value.cydaLorId)
    writer.name("text")
    this.stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
