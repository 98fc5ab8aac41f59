/*
 * Converts SelectUserGenderRequest to and from a JSON object keyed by the property names
 * themselves. fromJson reads keys in any order into nullable locals and skips unknown ones. After
 * the closing brace it requires selectedUserGender and showGenderInProfile, while
 * selectedQuameTraValue may stay null. toJson writes the three keys in the fixed order of the
 * options list.
 */
package de.bravivan.settings.profilesettings.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SelectUserGenderRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SelectUserGenderRequest>() {
  /**
   * The positions here are the numbers selectName returns, so reordering this list requires
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selectedUserGender",
      "selectedQuameTraValue", "showGenderInProfile")

  private val genderRequestAdapter: JsonAdapter<GenderRequest> =
      moshi.adapter(GenderRequest::class.java, emptySet(), "selectedUserGender")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "selectedQuameTraValue")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,

      emptySet(), "showGenderInProfile")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SelectUserGenderRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): SelectUserGenderRequest {
    var selectedUserGender: GenderRequest? = null
    var selectedQuameTraValue: String? = null
    var showGenderInProfile: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // selectedUserGender
          selectedUserGender = this.genderRequestAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("selectedUserGender",
              "selectedUserGender", reader)
        }
        // The only optional field: with no elvis check, both JSON null and an absent key leave it
        // null.
        1 -> {
          // selectedQuameTraValue
          selectedQuameTraValue = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // showGenderInProfile
          showGenderInProfile = this.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("showGenderInProfile",
              "showGenderInProfile", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked here, after endObject, so a request missing selectedUserGender
    // or showGenderInProfile fails with missingProperty even if every other key parsed.
    return SelectUserGenderRequest(
        selectedUserGender = selectedUserGender ?:
            throw Util.missingProperty("selectedUserGender",
            "selectedUserGender", reader),
        selectedQuameTraValue = selectedQuameTraValue,
        showGenderInProfile = showGenderInProfile ?:
            throw Util.missingProperty("showGenderInProfile",
            "showGenderInProfile", reader)
        )
  }

  override fun toJson(writer: JsonWriter, request: SelectUserGenderRequest?) {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectedUserGender")
    // Each value is written through the same adapter that reads it, so one representation per
    // field holds in both directions.
    this.genderRequestAdapter.toJson(writer, request.selectedUserGender)
    writer.name("selectedQuameTraValue")
    nullableStringAdapter.toJson(writer, request.selectedQuameTraValue)
    writer.name("showGenderInProfile")
    this.booleanAdapter.toJson(writer, request.showGenderInProfile)
    writer.endObject()
  }
}
