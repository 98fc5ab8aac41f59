/*
 * Converts UserGalvoRaResponse to and from JSON, including a nested selectedQuameTra object handed
 * to whatever adapter Moshi supplies for QuameTraResponse. fromJson scans keys in any order into
 * nullable locals and skips unknown keys. After the closing brace it requires selectedGender,
 * genders and showGenderInProfile, while selectedQuameTra may be absent or null. toJson writes the
 * four keys in the options order.
 */
package de.bravivan.settings.profilesettings.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserGalvoRaResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserGalvoRaResponse>() {
  /**
   * Index 3 maps "selectedQuameTra" into a local named selectedQuameTraValue; the
   * indices must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selectedGender", "genders",
      "showGenderInProfile", "selectedQuameTra")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "selectedGender")

  /**
   * Types.newParameterizedType builds the List<String> type at runtime so Moshi can return a list
   * adapter; a bare List class would lose the element type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "genders")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "showGenderInProfile")

  /**
   * Declared nullable because selectedQuameTra is the one optional field.
   */
  private val nullableQuameTraResponseAdapter: JsonAdapter<QuameTraResponse?> =
      moshi.adapter(QuameTraResponse::class.java, emptySet(),
      "selectedQuameTra")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UserGalvoRaResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): UserGalvoRaResponse {
    var selectedGender: String? = null
    var genders: List<String>? = null
    var showGenderInProfile: Boolean? = null
    var selectedQuameTraValue: QuameTraResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // selectedGender
          selectedGender = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("selectedGender", "selectedGender",
              reader)
        }
        // JSON null for the whole list throws here; an empty array passes and becomes an empty
        // list.
        1 -> {
          // genders
          genders = this.listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("genders", "genders", reader)
        }
        2 -> {
          // showGenderInProfile
          showGenderInProfile = this.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("showGenderInProfile",
              "showGenderInProfile", reader)
        }
        3 -> {
          // No elvis check, so JSON null here simply leaves selectedQuameTraValue null.
          selectedQuameTraValue = nullableQuameTraResponseAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the three required locals are checked; for
    // {"selectedGender":"x","genders":[],"showGenderInProfile":true} all checks pass and
    // selectedQuameTra is null.
    return UserGalvoRaResponse(
        selectedGender = selectedGender ?:
            throw Util.missingProperty("selectedGender", "selectedGender",
            reader),
        genders = genders ?: throw Util.missingProperty("genders", "genders",
        reader),
        showGenderInProfile = showGenderInProfile ?: throw Util.missingProperty("showGenderInProfile",
            "showGenderInProfile", reader),
        selectedQuameTra = selectedQuameTraValue
        )
  }

  override fun toJson(writer: JsonWriter, response: UserGalvoRaResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectedGender")
    this.stringAdapter.toJson(writer, response.selectedGender)
    writer.name("genders")
    this.listOfStringAdapter.toJson(writer, response.genders)
    writer.name("showGenderInProfile")
    this.booleanAdapter.toJson(writer, response.showGenderInProfile)
    // The key written is the JSON name "selectedQuameTra", the same one listed at index 3 of
    // options, so output can be read back by fromJson.
    writer.name("selectedQuameTra")
    nullableQuameTraResponseAdapter.toJson(writer, response.selectedQuameTra)
    writer.endObject()
  }
}
