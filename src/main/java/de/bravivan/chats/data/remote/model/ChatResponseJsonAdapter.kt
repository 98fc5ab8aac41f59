/*
 * Moshi adapter that turns a JSON object into a ChatResponse and back, with fifteen keys that map
 * to same-named properties. fromJson holds each value in a nullable local, checks the required
 * ones once the object closes, and then calls the constructor directly with every argument, so no
 * default values or reflection are involved. toJson writes all fifteen keys in a fixed order
 * through the same shared delegate adapters.
 */
package de.bravivan.chats.data.remote.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Date

class ChatResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChatResponse>() {
  /**
   * A key's position in this list is the index that selectName returns, so it must stay in step
   * with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chiffre", "displayName",
      "contactStatus", "previewPictureURL", "lastMessageDateTime", "message",
      "unreadMessageCount", "online", "isFavorite", "lastLogin", "state", "lastInteraction",
      "scammer", "scammerType", "userUnlockedByMe")

  /**
   * Shared by every required string property; if this adapter returns null for a JSON null, the
   * callers turn that into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "chiffre")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "previewPictureURL")

  /**
   * Date conversion comes from whichever Date adapter the given Moshi instance supplies;
   * lastMessageDateTime and lastLogin both use it.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "lastMessageDateTime")

  /**
   * Nested message objects are delegated to the Moshi adapter for MessageResponse.
   */
  private val nullableMessageResponseAdapter: JsonAdapter<MessageResponse?> =
      moshi.adapter(MessageResponse::class.java, emptySet(), "message")

  /**
   * Uses the boxed Int type rather than primitive int, so a JSON null for unreadMessageCount
   * yields null instead of an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "unreadMessageCount")

  /**
   * A single primitive boolean adapter is shared by all five required flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "online")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ChatResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): ChatResponse {
    // Every local starts as null so the constructor call can tell an absent key from a present
    // one. If a key appears twice, the later value overwrites the earlier one.
    var chiffre: String? = null
    var displayName: String? = null
    var contactStatus: String? = null
    var previewPictureURL: String? = null
    var lastMessageDateTime: Date? = null
    var message: MessageResponse? = null
    var unreadMessageCount: Int? = null
    var online: Boolean? = null
    var isFavorite: Boolean? = null
    var lastLogin: Date? = null
    var state: String? = null
    var lastInteraction: String? = null
    var scammer: Boolean? = null
    var scammerType: String? = null
    var userUnlockedByMe: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            // A required key that is present with a JSON null throws unexpectedNull here; if the
            // key is absent, missingProperty is thrown after the object closes. The nullable keys
            // accept both cases and simply yield null.
            chiffre = stringAdapter.fromJson(reader) ?: throw unexpectedNull("chiffre", "chiffre", reader)
        }
        1 -> {
            displayName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("displayName", "displayName",
                reader)
        }
        2 -> {
            contactStatus = stringAdapter.fromJson(reader) ?: throw unexpectedNull("contactStatus",
                "contactStatus", reader)
        }
        3 -> {
            previewPictureURL = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
            lastMessageDateTime = nullableDateAdapter.fromJson(reader)
        }
        5 -> {
            message = nullableMessageResponseAdapter.fromJson(reader)
        }
        6 -> {
            unreadMessageCount = nullableIntAdapter.fromJson(reader)
        }
        7 -> {
            online = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("online", "online", reader)
        }
        8 -> {
            isFavorite = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isFavorite", "isFavorite",
                reader)
        }
        9 -> {
            lastLogin = nullableDateAdapter.fromJson(reader)
        }
        10 -> {
            state = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
            lastInteraction = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
            scammer = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("scammer", "scammer", reader)
        }
        13 -> {
            scammerType = nullableStringAdapter.fromJson(reader)
        }
        14 -> {
            userUnlockedByMe = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("userUnlockedByMe",
                "userUnlockedByMe", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The seven required properties (chiffre, displayName, contactStatus, online, isFavorite,
    // scammer and userUnlockedByMe) must have been read by now, or construction stops with
    // missingProperty. The other eight pass through as read, and are null if absent. Example: a
    // body that lacks only online fails here, even if every other key is valid.
    return ChatResponse(
        chiffre = chiffre ?: throw missingProperty("chiffre", "chiffre", reader),
        displayName = displayName ?: throw missingProperty("displayName", "displayName", reader),
        contactStatus = contactStatus ?: throw missingProperty("contactStatus", "contactStatus", reader),
        previewPictureURL = previewPictureURL,
        lastMessageDateTime = lastMessageDateTime,
        message = message,
        unreadMessageCount = unreadMessageCount,
        online = online ?: throw missingProperty("online", "online", reader),
        isFavorite = isFavorite ?: throw missingProperty("isFavorite", "isFavorite", reader),
        lastLogin = lastLogin,
        state = state,
        lastInteraction = lastInteraction,
        scammer = scammer ?: throw missingProperty("scammer", "scammer", reader),
        scammerType = scammerType,
        userUnlockedByMe = userUnlockedByMe ?: throw missingProperty("userUnlockedByMe", "userUnlockedByMe", reader)
    )
  }

  /**
   * A null response throws NullPointerException. Otherwise the keys are written in options order;
   * null values of the nullable properties still go through their delegates, so whether they
   * appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, response: ChatResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chiffre")
    this.stringAdapter.toJson(writer, response.chiffre)
    writer.name("displayName")
    this.stringAdapter.toJson(writer, response.displayName)
    writer.name("contactStatus")
    this.stringAdapter.toJson(writer, response.contactStatus)
    writer.name("previewPictureURL")
    this.nullableStringAdapter.toJson(writer, response.previewPictureURL)
    writer.name("lastMessageDateTime")
    this.nullableDateAdapter.toJson(writer, response.lastMessageDateTime)
    writer.name("message")
    this.nullableMessageResponseAdapter.toJson(writer, response.message)
    writer.name("unreadMessageCount")
    this.nullableIntAdapter.toJson(writer, response.unreadMessageCount)
    writer.name("online")
    this.booleanAdapter.toJson(writer, response.online)
    writer.name("isFavorite")
    this.booleanAdapter.toJson(writer, response.isFavorite)
    writer.name("lastLogin")
    this.nullableDateAdapter.toJson(writer, response.lastLogin)
    writer.name("state")
    this.nullableStringAdapter.toJson(writer, response.state)
    writer.name("lastInteraction")
    this.nullableStringAdapter.toJson(writer, response.lastInteraction)
    writer.name("scammer")
    this.booleanAdapter.toJson(writer, response.scammer)
    writer.name("scammerType")
    this.nullableStringAdapter.toJson(writer, response.scammerType)
    writer.name("userUnlockedByMe")
    this.booleanAdapter.toJson(writer, response.userUnlockedByMe)
    writer.endObject()
  }
}
