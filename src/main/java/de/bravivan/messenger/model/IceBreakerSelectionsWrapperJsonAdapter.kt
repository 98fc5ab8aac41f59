/*
 * Reads and writes IceBreakerSelectionsWrapper as a JSON object with the keys photoRelease and
 * selections, passing each value to a Moshi adapter built once in the constructor. Reading
 * collects both values in locals, skips unknown keys, and builds the object only after the whole
 * JSON object is consumed.
 */
package de.bravivan.messenger.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class IceBreakerSelectionsWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IceBreakerSelectionsWrapper>() {
  /**
   * Key order matters: selectName returns the index in this list, which the when branches in
   * fromJson match as 0 and 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("photoRelease", "selections")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "photoRelease")

  private val listOfNullableIceBreakerSelectionAdapter:
      JsonAdapter<List<IceBreakerSelection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IceBreakerSelection::class.java),
      emptySet(), "selections")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("IceBreakerSelectionsWrapper").append(')')
  }

  public override fun fromJson(reader: JsonReader): IceBreakerSelectionsWrapper {
    var photoRelease: Boolean? = null
    var selections: List<IceBreakerSelection>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so its last occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here, unlike an absent key, which only fails after
          // endObject.
          photoRelease = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("photoRelease",
              "photoRelease", reader)
        }
        1 -> {
          selections = listOfNullableIceBreakerSelectionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("selections", "selections",
              reader)
        }
      }
    }
    reader.endObject()
    // Both fields are required: with no default values, a missing key throws instead of building
    // the object.
    return IceBreakerSelectionsWrapper(
        photoRelease = photoRelease ?: throw Util.missingProperty("photoRelease", "photoRelease", reader),
        selections = selections ?: throw Util.missingProperty("selections", "selections", reader)
    )
  }

  /**
   * Writes both keys in a fixed order; a null wrapper throws rather than writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: IceBreakerSelectionsWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("photoRelease")
    booleanAdapter.toJson(writer, value_.photoRelease)
    writer.name("selections")
    listOfNullableIceBreakerSelectionAdapter.toJson(writer, value_.selections)
    writer.endObject()
  }
}
