/*
 * Converts Icebreaker objects to and from JSON objects with four named fields, using Moshi's
 * streaming reader and writer. The constructor resolves one delegate adapter per field type from
 * the given Moshi. fromJson collects the fields into locals in any order and then builds the
 * Icebreaker, while toJson writes the fields in a fixed order.
 */
package de.bravivan.messenger.icebreaker.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class IcebreakerJsonAdapter(moshi: Moshi) : JsonAdapter<Icebreaker>() {
  /**
   * Positions in this list are the indices selectName returns, so branches 0 to 3 in fromJson must
   * follow this order; any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iceBreakerId",
      "myProfilePictureUrl", "photoReleaseCelebration", "images")

  /**
   * Moshi uses the trailing field name only in error messages when no adapter can be found, and
   * the same holds for the other delegates.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "iceBreakerId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "myProfilePictureUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "photoReleaseCelebration")

  /**
   * Elements are handled by whatever adapter this Moshi instance provides for IcebreakerImagePair.
   */
  private val mutableListOfIcebreakerImagePairAdapter:
      JsonAdapter<MutableList<IcebreakerImagePair>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      IcebreakerImagePair::class.java), emptySet(), "images")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Icebreaker").append(')') }

  public override fun fromJson(reader: JsonReader): Icebreaker {
    // Locals stay null until their key is seen, and a repeated key simply overwrites the earlier
    // value.
    var iceBreakerId: String? = null
    var myProfilePictureUrl: String? = null
    var photoReleaseCelebration: Boolean? = null
    var images: MutableList<IcebreakerImagePair>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here at once, naming the reader's
        // current path, rather than being treated as absent.
        0 -> iceBreakerId = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("iceBreakerId", "iceBreakerId", reader)
        // An explicit null and an absent key both leave this null, which is passed to Icebreaker
        // unchanged.
        1 -> myProfilePictureUrl = nullableStringAdapter.fromJson(reader)
        2 -> photoReleaseCelebration = booleanAdapter.fromJson(reader) ?: throw
            unexpectedNull("photoReleaseCelebration", "photoReleaseCelebration", reader)
        3 -> images = mutableListOfIcebreakerImagePairAdapter.fromJson(reader) ?: throw
            unexpectedNull("images", "images", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned, so
          // {"iceBreakerId":"a","extra":{},"photoReleaseCelebration":true,"images":[]} still
          // reads, with a null picture URL.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the required checks, so a missing field is reported only after
    // the whole object has been consumed.
    reader.endObject()
    return Icebreaker(
        iceBreakerId = iceBreakerId ?: throw missingProperty("iceBreakerId", "iceBreakerId", reader),
        myProfilePictureUrl = myProfilePictureUrl,
        photoReleaseCelebration = photoReleaseCelebration ?: throw
            missingProperty("photoReleaseCelebration", "photoReleaseCelebration", reader),
        images = images ?: throw missingProperty("images", "images", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Icebreaker?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iceBreakerId")
    stringAdapter.toJson(writer, value.iceBreakerId)
    writer.name("myProfilePictureUrl")
    // A null URL is passed through, and whether its name then appears in the output depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.myProfilePictureUrl)
    writer.name("photoReleaseCelebration")
    booleanAdapter.toJson(writer, value.photoReleaseCelebration)
    writer.name("images")
    // toMutableList builds a new list, which fits the delegate's MutableList type without handing
    // it the model's own list.
    mutableListOfIcebreakerImagePairAdapter.toJson(writer, value.images.toMutableList())
    writer.endObject()
  }
}
