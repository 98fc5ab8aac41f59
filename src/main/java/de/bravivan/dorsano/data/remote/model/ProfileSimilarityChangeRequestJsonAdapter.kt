/*
 * Converts ProfileSimilarityChangeRequest to and from JSON with Moshi. The class builds its
 * sub-adapters and name options once from the given Moshi instance and reuses them on every call.
 * fromJson collects both fields in any order and checks that each is present only after the object
 * is closed. toJson writes both fields in a fixed order.
 */
package de.bravivan.dorsano.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProfileSimilarityChangeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileSimilarityChangeRequest>() {
  /**
   * The order here defines the indices that selectName returns: 0 is categoryIdentifier and 1 is
   * valueIdentifiers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryIdentifier",
      "valueIdentifiers")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "categoryIdentifier")

  /**
   * The element type uses the boxed Long class because the set's type argument must be an object
   * type.
   */
  private val setOfLongAdapter: JsonAdapter<Set<Long>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java,
      Long::class.javaObjectType), emptySet(), "valueIdentifiers")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ProfileSimilarityChangeRequest").append(')')
  }

  /**
   * A key that appears twice overwrites the earlier value. For example,
   * {"categoryIdentifier":3,"valueIdentifiers":[1,2],"x":true} skips x and yields (3, {1, 2}).
   */
  public override fun fromJson(reader: JsonReader): ProfileSimilarityChangeRequest {
      var categoryIdentifier: Long? = null
      var valueIdentifiers: Set<Long>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              // An explicit JSON null fails at once, naming the property and the reader position.
              categoryIdentifier = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "categoryIdentifier", "categoryIdentifier", reader)
          }
          1 -> {
              valueIdentifiers = setOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "valueIdentifiers", "valueIdentifiers", reader)
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
              // The unknown key's name and value are both consumed before the loop moves on to the
              // next key.
              continue
          }
        }
      }
      reader.endObject()
      // A property that was never seen is still null at this point, so construction throws
      // missingProperty.
      val result = ProfileSimilarityChangeRequest(
          categoryIdentifier = categoryIdentifier ?: throw Util.missingProperty("categoryIdentifier", "categoryIdentifier", reader) ,
          valueIdentifiers = valueIdentifiers ?: throw Util.missingProperty("valueIdentifiers", "valueIdentifiers", reader)
      )
      return result
  }

  /**
   * A null value is rejected. To write null, callers must wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: ProfileSimilarityChangeRequest?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("categoryIdentifier")
      longAdapter.toJson(writer, value_.categoryIdentifier)
      writer.name("valueIdentifiers")
      setOfLongAdapter.toJson(writer, value_.valueIdentifiers)
      writer.endObject()
  }
}
