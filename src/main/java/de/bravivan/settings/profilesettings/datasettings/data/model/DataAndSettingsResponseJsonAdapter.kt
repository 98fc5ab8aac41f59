/*
 * Converts DataAndSettingsResponse to and from a five-key JSON object. fromJson fills nullable
 * locals as keys arrive in any order and skips unknown keys. After the closing brace it requires
 * searchGender, selectableSearchGender and selfDeletionStatus, while userData and
 * profileDeletionUrl may be absent or null. toJson writes all five keys in the options order, each
 * through the same adapter that reads it.
 */
package de.bravivan.settings.profilesettings.datasettings.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DataAndSettingsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DataAndSettingsResponse>() {
  /**
   * Positions in this list are the branch numbers in fromJson: 0 is searchGender through 4 for
   * profileDeletionUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("searchGender",
      "selectableSearchGender", "userData", "selfDeletionStatus", "profileDeletionUrl")

  /**
   * Requested with the primitive int class; the list adapter below needs the boxed class instead.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "searchGender")

  /**
   * Type arguments of a parameterized type cannot be primitives, so the element type is the boxed
   * Integer class.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Int::class.javaObjectType), emptySet(), "selectableSearchGender")

  private val nullableUserDataResponseAdapter: JsonAdapter<UserDataResponse?> =
      moshi.adapter(UserDataResponse::class.java, emptySet(), "userData")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "selfDeletionStatus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "profileDeletionUrl")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DataAndSettingsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): DataAndSettingsResponse {
    var searchGender: Int? = null
    var selectableSearchGenders: List<Int>? = null
    var userData: UserDataResponse? = null
    var selfDeletionStatus: String? = null
    var profileDeletionUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // searchGender
          searchGender = this.intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("searchGender", "searchGender",
              reader)
        }
        // The local is plural, but the JSON key and constructor parameter are the singular
        // selectableSearchGender.
        1 -> {
          // selectableSearchGender
          selectableSearchGenders = this.listOfIntAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("selectableSearchGender",
              "selectableSearchGender", reader)
        }
        // userData is a nested, optional object, so JSON null is stored without an error.
        2 -> {
          // userData
          userData = this.nullableUserDataResponseAdapter.fromJson(reader)
        }
        // JSON null throws unexpectedNull at once, unlike the two optional fields that accept it.
        3 -> {
          // selfDeletionStatus
          selfDeletionStatus = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("selfDeletionStatus",
              "selfDeletionStatus", reader)
        }
        4 -> {
          // profileDeletionUrl
          profileDeletionUrl = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with only searchGender 2 and selectableSearchGender [1,2] passes the
    // first two checks and then throws missingProperty for selfDeletionStatus.
    return DataAndSettingsResponse(
        searchGender = searchGender ?:
            throw Util.missingProperty("searchGender", "searchGender",
            reader),
        selectableSearchGender = selectableSearchGenders ?:
            throw Util.missingProperty("selectableSearchGender",
            "selectableSearchGender", reader),
        userData = userData,
        selfDeletionStatus = selfDeletionStatus ?:
            throw Util.missingProperty("selfDeletionStatus",
            "selfDeletionStatus", reader),
        profileDeletionUrl = profileDeletionUrl,
        )
  }

  override fun toJson(writer: JsonWriter, response: DataAndSettingsResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchGender")
    this.intAdapter.toJson(writer, response.searchGender)
    writer.name("selectableSearchGender")
    this.listOfIntAdapter.toJson(writer, response.selectableSearchGender)
    writer.name("userData")
    nullableUserDataResponseAdapter.toJson(writer, response.userData)
    writer.name("selfDeletionStatus")
    this.stringAdapter.toJson(writer, response.selfDeletionStatus)
    writer.name("profileDeletionUrl")
    nullableStringAdapter.toJson(writer, response.profileDeletionUrl)
    writer.endObject()
  }
}
