/*
 * Reads and writes SetProfileVisitedRequest as a JSON object with one required key, visited. The
 * nested object is handled by the Visited adapter obtained from Moshi. The model has no defaulted
 * parameters, so fromJson builds the object directly, with no mask and no reflection.
 */
package de.bravivan.partner.visits.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SetProfileVisitedRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetProfileVisitedRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("visited")

  private val visitedAdapter: JsonAdapter<Visited> = moshi.adapter(Visited::class.java,
      emptySet(), "visited")

  /**
   * The capacity 46 is 21 prefix characters, plus 24 for the type name, plus one for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SetProfileVisitedRequest").append(')') }

  public override fun fromJson(reader: JsonReader): SetProfileVisitedRequest {
    var visited1: Visited? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // visited
            visited1 = visitedAdapter.fromJson(reader)
            if (visited1 == null) {
                throw unexpectedNull("visited", "visited", reader)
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
    // An absent visited key throws missingProperty here. An explicit JSON null has already thrown
    // unexpectedNull during reading. A repeated key keeps the last value.
    return SetProfileVisitedRequest(
        visited = visited1 ?: throw missingProperty("visited", "visited", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SetProfileVisitedRequest?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("visited")
    visitedAdapter.toJson(writer, value.visited)
    writer.endObject()
  }
}
