/*
 * Reads and writes Visited as a JSON object holding the single required string key place, and
 * ignores any other keys. The model has no defaulted parameters, so fromJson calls the constructor
 * directly once the object is closed.
 */
package de.bravivan.partner.visits.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class VisitedJsonAdapter(moshi: Moshi) : JsonAdapter<Visited>() {
  private val options: JsonReader.Options = JsonReader.Options.of("place")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "place")

  /**
   * The capacity 29 equals 21 prefix characters, plus 7 for Visited, plus one for the parenthesis.
   */
  public override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(").append("Visited").append(')') }

  public override fun fromJson(reader: JsonReader): Visited {
    var place1: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // place
            place1 = stringAdapter.fromJson(reader)
            if (place1 == null) {
                throw unexpectedNull("place", "place", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing place throws missingProperty, and an explicit null for it has already thrown
    // unexpectedNull. If place appears twice, the later value wins.
    return Visited(
        place = place1 ?: throw missingProperty("place", "place", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Visited?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("place")
    stringAdapter.toJson(writer, value.place)
    writer.endObject()
  }
}
