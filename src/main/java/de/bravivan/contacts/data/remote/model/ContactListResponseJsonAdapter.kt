/*
 * Reads and writes ContactListResponse as JSON for Moshi, passing each field to a delegate adapter
 * for its type. fromJson records in a bit mask which of the two defaulted fields appeared. If both
 * appeared it calls the constructor directly; otherwise it reflectively calls the synthetic
 * defaults constructor, cached in a volatile field. toJson writes all three names.
 */
package de.bravivan.contacts.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class ContactListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContactListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contacts", "emptyListType",
      "canLoadMore")

  private val nullableListOfContactResponseAdapter: JsonAdapter<List<ContactResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContactResponse::class.java),
      emptySet(), "contacts")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "emptyListType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "canLoadMore")

  @Volatile
  private var constructorRef: Constructor<ContactListResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ContactListResponse").append(')') }

  override fun fromJson(reader: JsonReader): ContactListResponse {
    var contacts: List<ContactResponse>? = null
    var emptyListType: String? = null
    // The false placeholder reaches a constructor only while bit 2 of mask0 is still set, so the
    // defaults constructor substitutes true.
    var canLoadMore: Boolean? = false
    // Starts with every bit set; clearing bit 1 or bit 2 marks emptyListType or canLoadMore as
    // read, and contacts has no default so it clears no bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An absent key or an explicit JSON null both leave contacts null.
            contacts = nullableListOfContactResponseAdapter.fromJson(reader)
        }
        1 -> {
            emptyListType = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
            // An explicit JSON null here throws instead of falling back to the default true.
            canLoadMore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canLoadMore",
                "canLoadMore", reader)
            mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF9 is -1 with bits 1 and 2 cleared, so both defaulted fields were read; JSON holding
    // only contacts leaves mask0 at -1 and takes the reflective path.
    if (mask0 == 0xFFFFFFF9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ContactListResponse(
          contacts = contacts,
          emptyListType = emptyListType,
          canLoadMore = canLoadMore!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructorRef =
          this.constructorRef ?:
          ContactListResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the synthetic constructor which arguments to replace with defaults, and the
      // trailing null fills its marker parameter.
      return constructorRef.newInstance(
          contacts,
          emptyListType,
          canLoadMore,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ContactListResponse?) {
    // A null value is rejected here, so callers that may pass null need a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contacts")
    nullableListOfContactResponseAdapter.toJson(writer, value_.contacts)
    writer.name("emptyListType")
    nullableStringAdapter.toJson(writer, value_.emptyListType)
    writer.name("canLoadMore")
    booleanAdapter.toJson(writer, value_.canLoadMore)
    writer.endObject()
  }
}
