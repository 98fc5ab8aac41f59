/*
 * Converts ProfileSimilarityChangeRequest to and from a JSON object keyed categoryIdentifier and
 * valueIdentifiers. Field values go through a primitive long adapter and a Set<Long> adapter
 * obtained from the Moshi instance. Reading matches names against a prebuilt options table and
 * skips unknown keys. Writing emits both fields in a fixed order.
 */
package de.bravivan.dorsano.lifestyle.editstack.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProfileSimilarityChangeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileSimilarityChangeRequest>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is categoryIdentifier and 1 is
   * valueIdentifiers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryIdentifier", "valueIdentifiers")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "categoryIdentifier")

  private val setOfLongAdapter: JsonAdapter<Set<Long>> = moshi.adapter(Types.newParameterizedType(Set::class.java, Long::class.javaObjectType), emptySet(), "valueIdentifiers")

  override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("ProfileSimilarityChangeRequest").append(')') }

  override fun fromJson(reader: JsonReader): ProfileSimilarityChangeRequest {
    var categoryIdentifier: Long? = null
    var valueIdentifiers: Set<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, which routes it to the skip branch.
      when (reader.selectName(options)) {
        0 -> categoryIdentifier = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryIdentifier", "categoryIdentifier", reader)
        1 -> valueIdentifiers = setOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueIdentifiers", "valueIdentifiers", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key fails here, while an explicit JSON null already failed while reading. For
    // example, {"categoryIdentifier":3} throws missingProperty for valueIdentifiers.
    return ProfileSimilarityChangeRequest(categoryIdentifier = categoryIdentifier ?: throw Util.missingProperty("categoryIdentifier", "categoryIdentifier", reader), valueIdentifiers = valueIdentifiers ?: throw Util.missingProperty("valueIdentifiers", "valueIdentifiers", reader))
  }

  override fun toJson(writer: JsonWriter, value_: ProfileSimilarityChangeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    run {
      writer.name("categoryIdentifier")
      longAdapter.toJson(writer, value_.categoryIdentifier)
    }
    run {
      writer.name("valueIdentifiers")
      setOfLongAdapter.toJson(writer, value_.valueIdentifiers)
    }
    writer.endObject()
  }
}
