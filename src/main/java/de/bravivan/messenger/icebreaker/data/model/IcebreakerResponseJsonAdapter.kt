/*
 * Converts IcebreakerResponse to and from a JSON object whose only recognized field, "icebreaker",
 * is handed to the Icebreaker adapter from the given Moshi. Reading ignores other keys and
 * requires that field to be present and non-null, and writing always emits it.
 */
package de.bravivan.messenger.icebreaker.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class IcebreakerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IcebreakerResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icebreaker")

  private val icebreakerAdapter: JsonAdapter<Icebreaker> = moshi.adapter(Icebreaker::class.java,
      emptySet(), "icebreaker")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("IcebreakerResponse").append(')') }

  public override fun fromJson(reader: JsonReader): IcebreakerResponse {
    var icebreaker: Icebreaker? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors inside the nested object propagate from the delegate, since nothing here catches
        // them.
        0 -> icebreaker = icebreakerAdapter.fromJson(reader) ?: throw unexpectedNull("icebreaker",
            "icebreaker", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys other than "icebreaker" are consumed and dropped, so extra fields do not stop
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without the key, such as {}, throws missingProperty here after endObject.
    return IcebreakerResponse(
        icebreaker = icebreaker ?: throw missingProperty("icebreaker", "icebreaker", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: IcebreakerResponse?) {
    // Null input is rejected, so callers that need null support must use a nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icebreaker")
    icebreakerAdapter.toJson(writer, value.icebreaker)
    writer.endObject()
  }
}
