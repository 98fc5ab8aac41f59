/*
 * Moshi adapter that turns DataAndSettingsResponse into JSON and back, passing each field to a
 * child adapter obtained from Moshi when the adapter is built. Reading streams the object into
 * nullable locals and then builds the response, failing on a missing or null required field.
 * Writing emits all three names in a fixed order.
 */
package de.bravivan.messenger.app.settings.datasettings.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class DataAndSettingsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DataAndSettingsResponse>() {
  /**
   * selectName returns the index of a name in this list, so the order must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("searchGender",
      "selectableSearchGender", "userData")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "searchGender")

  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "selectableSearchGender")

  private val nullableUserDataResponseAdapter: JsonAdapter<UserDataResponse?> =
      moshi.adapter(UserDataResponse::class.java, emptySet(), "userData")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DataAndSettingsResponse").append(')') }

  override fun fromJson(reader: JsonReader): DataAndSettingsResponse {
    var searchGender: Int? = null
    var selectableSearchGender: List<Int>? = null
    var userData: UserDataResponse? = null
    reader.beginObject()
    // Each branch only reassigns its local, so a key that appears twice keeps its later value.
    while (reader.hasNext()) {
      // A name that is not in options gives -1, for example an extra "version" key, and that name
      // and its value are skipped.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws at once, while an absent key is caught
        // only after the object ends.
        0 -> searchGender = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("searchGender", "searchGender", reader)
        1 -> selectableSearchGender = listOfIntAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("selectableSearchGender", "selectableSearchGender", reader)
        // userData is the only field that accepts null, so an absent key and an explicit null both
        // leave it null.
        2 -> userData = nullableUserDataResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required fields are checked only here, after endObject, so an input such as
    // {"userData":null} fails on searchGender.
    return DataAndSettingsResponse(
        searchGender = searchGender ?: throw Util.missingProperty("searchGender", "searchGender", reader),
        selectableSearchGender = selectableSearchGender ?: throw
            Util.missingProperty("selectableSearchGender", "selectableSearchGender", reader),
        userData = userData
    )
  }

  override fun toJson(writer: JsonWriter, value: DataAndSettingsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchGender")
    intAdapter.toJson(writer, value.searchGender)
    writer.name("selectableSearchGender")
    listOfIntAdapter.toJson(writer, value.selectableSearchGender)
    writer.name("userData")
    nullableUserDataResponseAdapter.toJson(writer, value.userData)
    writer.endObject()
  }
}
