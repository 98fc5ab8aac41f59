/*
 * Moshi adapter that turns a JSON object into a ChatListResponse and back. fromJson reads each
 * known key through a delegate adapter and records in a bit mask which keys appeared. It then
 * calls the primary constructor, or, when a key was absent, the synthetic defaults constructor,
 * which it finds by reflection and caches. toJson writes the same three keys in a fixed order.
 */
package de.bravivan.chats.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class ChatListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChatListResponse>() {
  /**
   * Key order fixes the indexes that selectName returns: 0 for contacts, 1 for emptyListType and 2
   * for canLoadMore. The JSON key contacts feeds the chats property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contacts", "emptyListType",
      "canLoadMore")

  private val listOfChatResponseAdapter: JsonAdapter<List<ChatResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChatResponse::class.java),
      emptySet(), "chats")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "emptyListType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "canLoadMore")

  /**
   * Caches the reflective constructor lookup. It is volatile so other threads see the stored
   * reference, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ChatListResponse>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ChatListResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): ChatListResponse {
    var chats: List<ChatResponse>? = null
    var emptyListType: String? = null
    // Starts as false rather than null, so a missing key still hands the defaults constructor a
    // non-null value for its primitive parameter.
    var canLoadMore: Boolean? = false
    // All bits start set, and each key that is found clears its own bit; bits left set mark the
    // parameters the defaults constructor should fill with defaults. Example: if only contacts and
    // canLoadMore are present, the mask ends as 0xfffffffa, which leaves bit 1 set for
    // emptyListType.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            chats = listOfChatResponseAdapter.fromJson(reader) ?: throw unexpectedNull("chats", "contacts",
                reader)
            mask = mask and (0xfffffffe).toInt()
        }
        1 -> {
            emptyListType = nullableStringAdapter.fromJson(reader)
            mask = mask and (0xfffffffd).toInt()
        }
        2 -> {
            canLoadMore = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("canLoadMore", "canLoadMore",
                reader)
            mask = mask and (0xfffffffb).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when bits 0 to 2 were all cleared, that is, when every key was read at
    // least once.
    if (mask == (0xfffffff8).toInt()) {
      // All parameters were found, call the constructor directly.
      return ChatListResponse(
          chats = chats!!,
          emptyListType = emptyListType,
          canLoadMore = canLoadMore!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<ChatListResponse> = this.constructorRef ?: ChatListResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java, Boolean::class.javaPrimitiveType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          chats,
          emptyListType,
          canLoadMore,
          mask, null)
    }
  }

  /**
   * Writes all three keys in options order, emptyListType included; a null response throws instead
   * of writing anything.
   */
  override fun toJson(writer: JsonWriter, response: ChatListResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contacts")
    this.listOfChatResponseAdapter.toJson(writer, response.chats)
    writer.name("emptyListType")
    this.nullableStringAdapter.toJson(writer, response.emptyListType)
    writer.name("canLoadMore")
    this.booleanAdapter.toJson(writer, response.canLoadMore)
    writer.endObject()
  }
}
