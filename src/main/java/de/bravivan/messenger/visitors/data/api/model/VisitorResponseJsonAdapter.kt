/*
 * Converts VisitorResponse objects to and from JSON objects with Moshi. The constructor gets one
 * delegate adapter per value type from the given Moshi instance, and fromJson and toJson pass each
 * named field through the matching delegate. fromJson reads keys in any order into local variables
 * and uses a bit mask to track which of five defaultable fields appeared. It then builds the
 * object with the normal constructor when all five were seen. Otherwise it uses a defaults
 * constructor found by reflection and cached in constructorRef. toJson writes all nineteen fields
 * in one fixed order.
 */
package de.bravivan.messenger.visitors.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.bravivan.messenger.model.PictureURL
import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.internal.Util

/**
 * All delegate adapters are looked up once, when this adapter is constructed, so the given Moshi
 * must be able to supply adapters for Date, HowWeMatchResponse and List<PictureURL> at that point.
 */
public class VisitorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VisitorResponse>() {
  /**
   * selectName in fromJson returns the position of a key in this list, and branch i of its when
   * handles name i, so inserting or reordering names requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chiffre", "displayName", "age",
      "gender", "occupation", "lastLogin", "visited", "newEntry", "howWeMatch",
      "whatMakesMeSpecial", "online", "pictureURLs", "isFavorite", "backgroundId",
      "userUnlockedByMe", "ethnicity", "lastVisit", "isContact", "obfuscated")

  /**
   * Shared by every String field, not only chiffre.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "chiffre")

  /**
   * Shared by age and backgroundId; a JSON null read through it yields null, which fromJson turns
   * into an unexpectedNull error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "age")

  /**
   * Built from the same Date class as dateAdapter and differs only in declared nullability:
   * lastLogin may be null, while a null lastVisit is rejected.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "lastLogin")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "visited")

  private val howWeMatchResponseAdapter: JsonAdapter<HowWeMatchResponse> =
      moshi.adapter(HowWeMatchResponse::class.java, emptySet(), "howWeMatch")

  private val listOfPictureURLAdapter: JsonAdapter<List<PictureURL>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PictureURL::class.java),
      emptySet(), "pictureURLs")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "lastVisit")

  /**
   * Caches the defaults constructor that fromJson looks up. It is volatile so that one thread's
   * write is seen by others; a race on first use only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<VisitorResponse>? = null

  /**
   * The capacity of 37 equals the length of the resulting text,
   * GeneratedJsonAdapter(VisitorResponse).
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VisitorResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): VisitorResponse {
    // Every field starts as null, so after the loop null means the key never appeared, or, for
    // lastLogin only, that it appeared as JSON null.
    var chiffre: String? = null
    var displayName: String? = null
    var age: Int? = null
    var gender: String? = null
    var occupation: String? = null
    var lastLogin: Date? = null
    var visited: Boolean? = null
    var newEntry: Boolean? = null
    var howWeMatch: HowWeMatchResponse? = null
    var whatMakesMeSpecial: String? = null
    var online: Boolean? = null
    var pictureURLs: List<PictureURL>? = null
    var isFavorite: Boolean? = null
    var backgroundId: Int? = null
    var userUnlockedByMe: Boolean? = null
    var ethnicity: String? = null
    var lastVisit: Date? = null
    var isContact: Boolean? = null
    var obfuscated: Boolean? = null
    // Starts with all bits set. Bits 4, 5, 9, 11 and 15 match the parameter positions of
    // occupation, lastLogin, whatMakesMeSpecial, pictureURLs and ethnicity, and each bit is
    // cleared when its key is read. A bit still set later tells the defaults constructor to use
    // that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a mask bit that was already cleared stays
      // cleared.
      when (reader.selectName(options)) {
        // A JSON null for a required field fails here with unexpectedNull, which is distinct from
        // an absent key; an absent key fails only after the loop, with missingProperty.
        0 -> chiffre = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chiffre",
            "chiffre", reader)

        1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "displayName", "displayName", reader)

        2 -> age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age",
            reader)

        3 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
            "gender", reader)

        4 -> {
          occupation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "occupation", "occupation", reader)

          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          // The bit is cleared even when the value is null, so an explicit null overrides the
          // default, while an absent key keeps it.
          lastLogin = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> visited = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visited",
            "visited", reader)

        7 -> newEntry = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "newEntry", "newEntry", reader)

        8 -> howWeMatch = howWeMatchResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("howWeMatch", "howWeMatch", reader)

        9 -> {
          whatMakesMeSpecial = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("whatMakesMeSpecial", "whatMakesMeSpecial", reader)

          mask0 = mask0 and 0xfffffdff.toInt()
        }

        10 -> online = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("online",
            "online", reader)

        11 -> {
          pictureURLs = listOfPictureURLAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("pictureURLs", "pictureURLs", reader)

          mask0 = mask0 and 0xfffff7ff.toInt()
        }

        12 -> isFavorite = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isFavorite", "isFavorite", reader)

        13 -> backgroundId = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("backgroundId", "backgroundId", reader)

        14 -> userUnlockedByMe = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("userUnlockedByMe", "userUnlockedByMe", reader)

        15 -> {
          ethnicity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ethnicity",
              "ethnicity", reader)

          mask0 = mask0 and 0xffff7fff.toInt()
        }

        16 -> lastVisit = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "lastVisit", "lastVisit", reader)

        17 -> isContact = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isContact", "isContact", reader)

        18 -> obfuscated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "obfuscated", "obfuscated", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff75cf is -1 with bits 4, 5, 9, 11 and 15 cleared (0x8A30 removed), meaning all five
    // defaultable keys were read, so the casts below cannot meet null. If ethnicity alone were
    // missing, mask0 would be 0xfffff5cf and the reflective branch would run.
    if (mask0 == 0xffff75cf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VisitorResponse(
          chiffre = chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
          displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
              reader),
          age = age ?: throw Util.missingProperty("age", "age", reader),
          gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
          occupation = occupation as String,
          lastLogin = lastLogin,
          visited = visited ?: throw Util.missingProperty("visited", "visited", reader),
          newEntry = newEntry ?: throw Util.missingProperty("newEntry", "newEntry", reader),
          howWeMatch = howWeMatch ?: throw Util.missingProperty("howWeMatch", "howWeMatch",
              reader),
          whatMakesMeSpecial = whatMakesMeSpecial as String,
          online = online ?: throw Util.missingProperty("online", "online", reader),
          pictureURLs = pictureURLs as List<PictureURL>,
          isFavorite = isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite",
              reader),
          backgroundId = backgroundId ?: throw Util.missingProperty("backgroundId",
              "backgroundId", reader),
          userUnlockedByMe = userUnlockedByMe ?: throw Util.missingProperty("userUnlockedByMe",
              "userUnlockedByMe", reader),
          ethnicity = ethnicity as String,
          lastVisit = lastVisit ?: throw Util.missingProperty("lastVisit", "lastVisit", reader),
          isContact = isContact ?: throw Util.missingProperty("isContact", "isContact", reader),
          obfuscated = obfuscated ?: throw Util.missingProperty("obfuscated", "obfuscated",
              reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, passing the mask of parameters
      // that were present in the payload
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VisitorResponse> = this.constructorRef ?:
          VisitorResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, Date::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          HowWeMatchResponse::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, Date::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored after the first lookup so that later decodes skip getDeclaredConstructor.
        this.constructorRef = it
      }
      // The arguments mirror the parameter types above: the nineteen field values, then mask0,
      // then null for the marker parameter. Defaultable fields are passed even when null, because
      // their set bits make the constructor use defaults instead. Required fields that are absent
      // still throw missingProperty before the constructor is invoked.
      val resultInstance: VisitorResponse = localConstructor.newInstance(
          chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
          displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
          age ?: throw Util.missingProperty("age", "age", reader),
          gender ?: throw Util.missingProperty("gender", "gender", reader),
          occupation,
          lastLogin,
          visited ?: throw Util.missingProperty("visited", "visited", reader),
          newEntry ?: throw Util.missingProperty("newEntry", "newEntry", reader),
          howWeMatch ?: throw Util.missingProperty("howWeMatch", "howWeMatch", reader),
          whatMakesMeSpecial,
          online ?: throw Util.missingProperty("online", "online", reader),
          pictureURLs,
          isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite", reader),
          backgroundId ?: throw Util.missingProperty("backgroundId", "backgroundId", reader),
          userUnlockedByMe ?: throw Util.missingProperty("userUnlockedByMe", "userUnlockedByMe",
              reader),
          ethnicity,
          lastVisit ?: throw Util.missingProperty("lastVisit", "lastVisit", reader),
          isContact ?: throw Util.missingProperty("isContact", "isContact", reader),
          obfuscated ?: throw Util.missingProperty("obfuscated", "obfuscated", reader),
          mask0,
          null
      )
      return resultInstance
    }
  }

  public override fun toJson(writer: JsonWriter, value_: VisitorResponse?) {
    // Null input is rejected here; callers needing null support must wrap this adapter with
    // nullSafe(), which handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including ones that came from defaults. The order matches options
    // but is not needed for reading, since fromJson matches keys by name.
    writer.beginObject()
    writer.name("chiffre")
    stringAdapter.toJson(writer, value_.chiffre)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("age")
    intAdapter.toJson(writer, value_.age)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("occupation")
    stringAdapter.toJson(writer, value_.occupation)
    writer.name("lastLogin")
    // lastLogin may be null and is handed to the nullable date adapter unchanged.
    nullableDateAdapter.toJson(writer, value_.lastLogin)
    writer.name("visited")
    booleanAdapter.toJson(writer, value_.visited)
    writer.name("newEntry")
    booleanAdapter.toJson(writer, value_.newEntry)
    writer.name("howWeMatch")
    howWeMatchResponseAdapter.toJson(writer, value_.howWeMatch)
    writer.name("whatMakesMeSpecial")
    stringAdapter.toJson(writer, value_.whatMakesMeSpecial)
    writer.name("online")
    booleanAdapter.toJson(writer, value_.online)
    writer.name("pictureURLs")
    listOfPictureURLAdapter.toJson(writer, value_.pictureURLs)
    writer.name("isFavorite")
    booleanAdapter.toJson(writer, value_.isFavorite)
    writer.name("backgroundId")
    intAdapter.toJson(writer, value_.backgroundId)
    writer.name("userUnlockedByMe")
    booleanAdapter.toJson(writer, value_.userUnlockedByMe)
    writer.name("ethnicity")
    stringAdapter.toJson(writer, value_.ethnicity)
    writer.name("lastVisit")
    // lastVisit is non-null in the model, so it always goes through the non-null date adapter.
    dateAdapter.toJson(writer, value_.lastVisit)
    writer.name("isContact")
    booleanAdapter.toJson(writer, value_.isContact)
    writer.name("obfuscated")
    booleanAdapter.toJson(writer, value_.obfuscated)
    // Closes the object opened by beginObject; an exception from any field adapter leaves the
    // object unclosed.
    writer.endObject()
  }
}
