/*
 * Converts between JSON objects and ProfileSimilarityResponse. fromJson reads name/value pairs one
 * at a time and matches each name against options by index. It decodes each value with a delegate
 * adapter obtained from the Moshi instance, and records in mask0 whether the defaulted answers
 * parameter appeared. It then builds the object with the plain constructor, or, when answers is
 * absent, with a reflectively looked-up constructor that fills in the default. toJson writes both
 * properties back in a fixed order.
 */
package de.bravivan.messenger.app.profile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class ProfileSimilarityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileSimilarityResponse>() {
  /**
   * The index order here decides the when branches in fromJson: 0 is identifier, 1 is answers, and
   * any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "answers")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "identifier")

  private val listOfProfileSimilarityValueResponseAdapter:
      JsonAdapter<List<ProfileSimilarityValueResponse>> =
      moshi.adapter<List<ProfileSimilarityValueResponse>>(Types.newParameterizedType(List::class.java, ProfileSimilarityValueResponse::class.java)
          , emptySet(), "answers")

  /**
   * Cached after the first lookup and volatile so other threads see the stored value; if two
   * threads race, both just perform the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProfileSimilarityResponse>? = null

  override fun toString(): kotlin.String = "GeneratedJsonAdapter(" + "ProfileSimilarityResponse" +
      ")"

  override public
      fun fromJson(reader: JsonReader): ProfileSimilarityResponse {
    var identifier: Long? = null
    var answers: List<ProfileSimilarityValueResponse>? = null
    // Each cleared bit marks a parameter with a default value that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for identifier throws rather than leaving it unset, and a repeated name
        // simply overwrites the earlier value.
        0 -> identifier = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
            "identifier", reader)
        1 -> {
          answers =
              listOfProfileSimilarityValueResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answers"
              , "answers", reader)
          // Clears bit 1, the position of answers among the constructor parameters; identifier has
          // no default, so bit 0 is never cleared.
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown names are skipped together with their values, so extra fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals -3 only when answers was read, e.g. {"identifier":5,"answers":[]}; then the plain
    // constructor is enough, and the cast cannot fail because answers was assigned a non-null
    // value.
    if (mask0 == (1 shl 1).inv()) {
      return ProfileSimilarityResponse(identifier = identifier ?: throw
          Util.missingProperty("identifier", "identifier", reader)
          , answers = answers as List<ProfileSimilarityValueResponse>)
    } else {
      // Some defaults are needed, so the synthetic defaults constructor is used
      val localConstructor: Constructor<ProfileSimilarityResponse> = this.constructorRef
          ?: ProfileSimilarityResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // For {"identifier":5}, mask0 stays -1, so the bit for answers is set and the constructor
      // substitutes emptyList for the null passed in; the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
          answers,
          mask0,
          null
      )
    }
  }

  override public
      fun toJson(writer: JsonWriter, value_: ProfileSimilarityResponse?) {
    // Null values are rejected here; callers that must write null have to wrap the adapter as the
    // message says.
    if (value_ == null) {
      throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both properties are always written, including an empty answers list, so reading the output
    // back never relies on defaults.
    writer.beginObject()
    writer.name("identifier")
    longAdapter.toJson(writer, value_.identifier)
    writer.name("answers")
    listOfProfileSimilarityValueResponseAdapter.toJson(writer, value_.answers)
    writer.endObject()
  }
}
