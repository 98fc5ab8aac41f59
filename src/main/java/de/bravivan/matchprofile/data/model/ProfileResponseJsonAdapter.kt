/*
 * Maps the profile payload between JSON and ProfileResponse through Moshi. Nested objects are
 * handed to their own adapters, which are resolved once from the Moshi instance in the
 * constructor, so parsing recurses into a nested object as soon as its key is reached. fromJson
 * accepts keys in any order and skips unknown ones. Only profile and communicationRightsResponse
 * must be present and non-null; the other four may be missing or null.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileResponse>() {

  /**
   * The index order here drives the when branches below: 0 is profile, 5 is compatibilityInsight,
   * and both lists must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("profile",
      "communicationRightsResponse", "userUnlockedByMe", "contactState",
      "featuredProfileState", "compatibilityInsight")

  private val profileContentResponseAdapter: JsonAdapter<ProfileContentResponse> =
      moshi.adapter(ProfileContentResponse::class.java, emptySet(), "profile")

  /**
   * The adapter is looked up for the concrete CommunicationRightsResponseImpl class, so the nested
   * object is read and written as that class.
   */
  private val communicationRightsResponseImplAdapter:
      JsonAdapter<CommunicationRightsResponseImpl> =
      moshi.adapter(CommunicationRightsResponseImpl::class.java, emptySet(),
          "communicationRightsResponse")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "userUnlockedByMe")

  /**
   * One nullable String adapter serves both contactState and featuredProfileState, because the two
   * fields share a type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "contactState")

  private val nullableCompatibilityInsightResponseAdapter:
      JsonAdapter<CompatibilityInsightResponse?> =
      moshi.adapter(CompatibilityInsightResponse::class.java, emptySet(),
          "compatibilityInsight")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProfileResponse").append(')') }

  override fun fromJson(reader: JsonReader): ProfileResponse {
    var profile: ProfileContentResponse? = null
    var communicationRightsResponse: CommunicationRightsResponseImpl? = null
    var userUnlockedByMe: Boolean? = null
    var contactState: String? = null
    var featuredProfileState: String? = null
    var compatibilityInsight: CompatibilityInsightResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A failure inside the nested profile, or a profile that is present but null, aborts the
          // whole read; no partial ProfileResponse is ever returned.
          profile = profileContentResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("profile", "profile", reader)

        }
        1 -> {
          communicationRightsResponse = communicationRightsResponseImplAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("communicationRightsResponse",
              "communicationRightsResponse", reader)

        }
        2 -> {
          // A missing or null userUnlockedByMe stays null rather than becoming false.
          userUnlockedByMe = nullableBooleanAdapter.fromJson(reader)

        }
        3 -> {
          contactState = nullableStringAdapter.fromJson(reader)

        }
        4 -> {
          featuredProfileState = nullableStringAdapter.fromJson(reader)

        }
        5 -> {
          compatibilityInsight =
              nullableCompatibilityInsightResponseAdapter.fromJson(reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their whole value, which keeps the loop
          // aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"profile":{...},"communicationRightsResponse":{...}} with no other keys builds
    // a response whose four optional fields are all null; dropping either required key throws
    // missingProperty here.
    return ProfileResponse(
        profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
        communicationRightsResponse = communicationRightsResponse ?:
            throw Util.missingProperty("communicationRightsResponse",
            "communicationRightsResponse", reader),
        userUnlockedByMe = userUnlockedByMe,
        contactState = contactState,
        featuredProfileState = featuredProfileState,
        compatibilityInsight = compatibilityInsight
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileResponse?) {
    // Null input must be handled by a nullSafe() wrapper; here it throws before any output is
    // written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profile")
    profileContentResponseAdapter.toJson(writer, value_.profile)
    writer.name("communicationRightsResponse")
    communicationRightsResponseImplAdapter.toJson(writer, value_.communicationRightsResponse)
    writer.name("userUnlockedByMe")
    nullableBooleanAdapter.toJson(writer, value_.userUnlockedByMe)
    writer.name("contactState")
    nullableStringAdapter.toJson(writer, value_.contactState)
    writer.name("featuredProfileState")
    nullableStringAdapter.toJson(writer, value_.featuredProfileState)
    writer.name("compatibilityInsight")
    nullableCompatibilityInsightResponseAdapter.toJson(writer, value_.compatibilityInsight)
    writer.endObject()
  }
}
