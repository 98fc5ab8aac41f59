/*
 * Converts a contact record between JSON and ContactResponse using Moshi. The constructor resolves
 * one delegate adapter per value type up front, and fromJson and toJson send each property through
 * the matching delegate; the int, date, string and boolean delegates are each reused across
 * several keys. Decoding collects values into local nullables and builds the object only after the
 * whole JSON object has been read, so required keys are checked at the end.
 */
package de.bravivan.contacts.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.communication.messaging.domain.model.Message
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Date

class ContactResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContactResponse>() {
  /**
   * The order of names is fixed: selectName returns a key's index in this list, and the when
   * branches in fromJson rely on those indices, so reordering or inserting names means renumbering
   * the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chiffre", "displayName", "age",
      "contactStatus", "previewPictureURL", "lastMessageDateTime", "message",
      "unreadMessageCount", "online", "isFavorite", "lastLogin", "scammer", "scammerType",
      "userUnlockedByMe")

  /**
   * Delegates are looked up once here, so if the Moshi instance cannot supply one (for example for
   * Date or Message), building this adapter fails before any parsing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "chiffre")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "age")

  private val contactStatusResponseAdapter: JsonAdapter<ContactStatusResponse> =
      moshi.adapter(ContactStatusResponse::class.java, emptySet(), "contactStatus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "previewPictureURL")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "lastMessageDateTime")

  private val nullableMessageAdapter: JsonAdapter<Message?> = moshi.adapter(Message::class.java,
      emptySet(), "message")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "online")

  /**
   * Backs the three required flags isFavorite, scammer and userUnlockedByMe, whereas online uses
   * the nullable boxed adapter above and may stay null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isFavorite")

  /**
   * Capacity 37 is the exact length of the result: 21 characters for the prefix, 15 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ContactResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ContactResponse {
    var chiffre: String? = null
    var displayName: String? = null
    var age: Int? = null
    var contactStatus: ContactStatusResponse? = null
    var previewPictureURL: String? = null
    var lastMessageDateTime: Date? = null
    var message: Message? = null
    var unreadMessageCount: Int? = null
    var online: Boolean? = null
    var isFavorite: Boolean? = null
    var lastLogin: Date? = null
    var scammer: Boolean? = null
    var scammerType: String? = null
    var userUnlockedByMe: Boolean? = null
    reader.beginObject()
    // A key that appears twice is simply assigned again, so its last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required keys reject an explicit JSON null at once, naming the key, while a missing key
        // is reported only after the object ends.
        0 -> chiffre = stringAdapter.fromJson(reader) ?: throw unexpectedNull("chiffre",
            "chiffre", reader)
        1 -> displayName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("displayName",
            "displayName", reader)
        // Optional keys accept both null and absence; age and unreadMessageCount share this
        // adapter.
        2 -> age = nullableIntAdapter.fromJson(reader)
        3 -> contactStatus = contactStatusResponseAdapter.fromJson(reader) ?:
            throw unexpectedNull("contactStatus", "contactStatus", reader)
        4 -> previewPictureURL = nullableStringAdapter.fromJson(reader)
        5 -> lastMessageDateTime = nullableDateAdapter.fromJson(reader)
        6 -> message = nullableMessageAdapter.fromJson(reader)
        7 -> unreadMessageCount = nullableIntAdapter.fromJson(reader)
        8 -> online = nullableBooleanAdapter.fromJson(reader)
        9 -> isFavorite = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isFavorite",
            "isFavorite", reader)
        10 -> lastLogin = nullableDateAdapter.fromJson(reader)
        11 -> scammer = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("scammer",
            "scammer", reader)
        12 -> scammerType = nullableStringAdapter.fromJson(reader)
        13 -> userUnlockedByMe = booleanAdapter.fromJson(reader) ?: throw
            unexpectedNull("userUnlockedByMe", "userUnlockedByMe", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name in place when it returns -1, so skipName must
          // consume it first; this call then discards the whole value, nested objects and arrays
          // included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example:
    // {"chiffre":"a","displayName":"b","isFavorite":true,"scammer":false,"userUnlockedByMe":true}
    // is read to the end, then throws missingProperty for contactStatus here because that local
    // was never set.
    return ContactResponse(
        chiffre = chiffre ?: throw missingProperty("chiffre", "chiffre", reader),
        displayName = displayName ?: throw missingProperty("displayName", "displayName", reader),
        age = age,
        contactStatus = contactStatus ?: throw missingProperty("contactStatus", "contactStatus",
            reader),
        previewPictureURL = previewPictureURL,
        lastMessageDateTime = lastMessageDateTime,
        message = message,
        unreadMessageCount = unreadMessageCount,
        online = online,
        isFavorite = isFavorite ?: throw missingProperty("isFavorite", "isFavorite", reader),
        lastLogin = lastLogin,
        scammer = scammer ?: throw missingProperty("scammer", "scammer", reader),
        scammerType = scammerType,
        userUnlockedByMe = userUnlockedByMe ?: throw missingProperty("userUnlockedByMe",
            "userUnlockedByMe", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContactResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fourteen keys are written in the same order as the options list; for a null property,
    // JsonWriter drops the name and null unless serializeNulls is enabled.
    writer.beginObject()
    writer.name("chiffre")
    stringAdapter.toJson(writer, value_.chiffre)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("age")
    nullableIntAdapter.toJson(writer, value_.age)
    writer.name("contactStatus")
    contactStatusResponseAdapter.toJson(writer, value_.contactStatus)
    writer.name("previewPictureURL")
    nullableStringAdapter.toJson(writer, value_.previewPictureURL)
    writer.name("lastMessageDateTime")
    nullableDateAdapter.toJson(writer, value_.lastMessageDateTime)
    writer.name("message")
    nullableMessageAdapter.toJson(writer, value_.message)
    writer.name("unreadMessageCount")
    nullableIntAdapter.toJson(writer, value_.unreadMessageCount)
    writer.name("online")
    nullableBooleanAdapter.toJson(writer, value_.online)
    writer.name("isFavorite")
    booleanAdapter.toJson(writer, value_.isFavorite)
    writer.name("lastLogin")
    nullableDateAdapter.toJson(writer, value_.lastLogin)
    writer.name("scammer")
    booleanAdapter.toJson(writer, value_.scammer)
    writer.name("scammerType")
    nullableStringAdapter.toJson(writer, value_.scammerType)
    writer.name("userUnlockedByMe")
    booleanAdapter.toJson(writer, value_.userUnlockedByMe)
    writer.endObject()
  }
}
