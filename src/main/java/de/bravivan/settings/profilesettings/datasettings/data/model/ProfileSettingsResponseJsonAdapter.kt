/*
 * Converts ProfileSettingsResponse to and from JSON with keys matching the property names.
 * fromJson reads keys in any order into nullable locals and skips unknown keys. After the closing
 * brace it requires userGender, searchGenders and selfDeletionStatus, leaving profileDeletionUrl
 * null when it is absent or JSON null. toJson writes the four keys in the options order.
 */
package de.bravivan.settings.profilesettings.datasettings.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProfileSettingsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileSettingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userGender", "searchGenders",
      "selfDeletionStatus", "profileDeletionUrl")

  /**
   * One String adapter serves both userGender and selfDeletionStatus; the trailing name argument
   * only identifies the field in Moshi's lookup, not which key it reads.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "userGender")

  /**
   * The parameterized List<String> type keeps the element type so Moshi returns a list-of-strings
   * adapter.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "searchGenders")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "profileDeletionUrl")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ProfileSettingsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ProfileSettingsResponse {
    var userGender: String? = null
    var searchGenders: List<String>? = null
    var selfDeletionStatus: String? = null
    var profileDeletionUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // userGender
          userGender = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("userGender", "userGender", reader)
        }
        1 -> {
          // searchGenders
          searchGenders = this.listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("searchGenders", "searchGenders",
              reader)
        }
        // Reuses stringAdapter from userGender, so JSON null here throws unexpectedNull naming
        // selfDeletionStatus.
        2 -> {
          // selfDeletionStatus
          selfDeletionStatus = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("selfDeletionStatus",
              "selfDeletionStatus", reader)
        }
        // Nullable adapter with no elvis check: the only field that tolerates JSON null.
        3 -> {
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
    // Missing required keys are detected only here, after the whole object has been consumed, so
    // the first missing one in constructor order is the one reported.
    return ProfileSettingsResponse(
        userGender = userGender ?: throw Util.missingProperty("userGender", "userGender", reader),
        searchGenders = searchGenders ?:
            throw Util.missingProperty("searchGenders", "searchGenders",
            reader),
        selfDeletionStatus = selfDeletionStatus ?:
            throw Util.missingProperty("selfDeletionStatus",
            "selfDeletionStatus", reader),
        profileDeletionUrl = profileDeletionUrl,
        )
  }

  override fun toJson(writer: JsonWriter, response: ProfileSettingsResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userGender")
    this.stringAdapter.toJson(writer, response.userGender)
    writer.name("searchGenders")
    this.listOfStringAdapter.toJson(writer, response.searchGenders)
    writer.name("selfDeletionStatus")
    // Same shared adapter as userGender, writing a second string field.
    this.stringAdapter.toJson(writer, response.selfDeletionStatus)
    writer.name("profileDeletionUrl")
    nullableStringAdapter.toJson(writer, response.profileDeletionUrl)
    writer.endObject()
  }
}
