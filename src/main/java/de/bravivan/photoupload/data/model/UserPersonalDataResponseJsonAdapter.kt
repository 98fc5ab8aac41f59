/*
 * Converts UserPersonalDataResponse to and from a JSON object whose three keys, displayName, age
 * and occupation, are all nullable. fromJson reads the keys in any order into local variables,
 * skips unknown keys, and builds the object only after the closing brace, so a missing key and an
 * explicit JSON null both end as null. toJson writes the keys in a fixed order through the same
 * two adapters used for reading.
 */
package de.bravivan.photoupload.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UserPersonalDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserPersonalDataResponse>() {
  /**
   * selectName returns the index in this list, so 0 is displayName, 1 is age and 2 is occupation;
   * -1 means the name is not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayName", "age", "occupation")

  /**
   * Shared by displayName and occupation, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(), "displayName")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, which can carry null, unlike the
   * primitive int one.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      setOf(), "age")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UserPersonalDataResponse").append(')') }

  override fun fromJson(reader: JsonReader): UserPersonalDataResponse {
    var displayName: String? = null
    var age: Int? = null
    var occupation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> displayName = nullableStringAdapter.fromJson(reader)
        // A JSON null or a missing "age" both leave age as null.
        1 -> age = nullableIntAdapter.fromJson(reader)
        2 -> occupation = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserPersonalDataResponse(
        displayName = displayName,
        age = age,
        occupation = occupation
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserPersonalDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties go through the nullable adapters, so whether their key appears depends on
    // the writer's null-serialization setting.
    writer.beginObject()
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("age")
    nullableIntAdapter.toJson(writer, value_.age)
    writer.name("occupation")
    nullableStringAdapter.toJson(writer, value_.occupation)
    writer.endObject()
  }
}
