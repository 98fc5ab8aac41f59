/*
 * Maps JSON objects to ProfileSimilarityValueResponse and back. While reading, each recognised
 * name is decoded by its Moshi delegate, and mask0 records whether answer appeared. identifier
 * must be present and non-null, while answer may be omitted. Construction uses the direct
 * constructor when no default is needed, and otherwise a cached reflective constructor that
 * applies the empty-string default. Writing emits identifier, then answer.
 */
package de.bravivan.messenger.app.profile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class ProfileSimilarityValueResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileSimilarityValueResponse>() {
  /**
   * selectName returns 0 for identifier, 1 for answer and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "answer")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "identifier")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "answer")

  /**
   * Set lazily the first time an input lacks answer, and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<ProfileSimilarityValueResponse>? = null

  override fun toString(): kotlin.String = "GeneratedJsonAdapter(" +
      "ProfileSimilarityValueResponse" + ")"

  override public
      fun fromJson(reader: JsonReader): ProfileSimilarityValueResponse {
    var identifier: Long? = null
    var answer: String? = null
    // Each cleared bit marks a parameter with a default value that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull naming the JSON key instead of falling back to a
        // default.
        0 -> identifier = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
            "identifier", reader)
        1 -> {
          answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer", reader)
          // Bit 1 is the parameter position of answer; clearing it tells the defaults constructor
          // to keep the decoded value.
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Skipping both the name and the value leaves the reader at the next pair.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 means answer was present, e.g. {"identifier":7,"answer":"yes"}, so the cast on answer
    // never sees null.
    if (mask0 == (1 shl 1).inv()) {
      return ProfileSimilarityValueResponse(identifier = identifier ?: throw
          Util.missingProperty("identifier", "identifier", reader)
          , answer = answer as String)
    } else {
      // Some defaults are needed, so the synthetic defaults constructor is used
      val localConstructor: Constructor<ProfileSimilarityValueResponse> = this.constructorRef
          ?: ProfileSimilarityValueResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // With {"identifier":7}, mask0 is -1, so answer is passed as null and replaced by "" inside
      // the constructor; a missing identifier still throws missingProperty.
      return localConstructor.newInstance(
          identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
          answer,
          mask0,
          null
      )
    }
  }

  override public
      fun toJson(writer: JsonWriter, value_: ProfileSimilarityValueResponse?) {
    // This adapter only writes non-null values; wrapping it with nullSafe() is how nulls get
    // written.
    if (value_ == null) {
      throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // An empty answer is still written as "" rather than omitted.
    writer.beginObject()
    writer.name("identifier")
    longAdapter.toJson(writer, value_.identifier)
    writer.name("answer")
    stringAdapter.toJson(writer, value_.answer)
    writer.endObject()
  }
}
