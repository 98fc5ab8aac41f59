/*
 * Maps a JSON object with seven keys to LegacyMessageResponse and back. Nested contact, icebreaker
 * and header objects go through Moshi adapters for their own types, and the four text keys share
 * one nullable String adapter. Only messageHeader is required. Each of the other six keys clears a
 * mask bit when present, and fromJson calls the primary constructor when all six were seen.
 * Otherwise it uses a cached reflective defaults constructor that receives the mask. toJson writes
 * all seven keys in a fixed order.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class LegacyMessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LegacyMessageResponse>() {
    /**
     * Indexes 0 to 6 from selectName follow this order, which is also the constructor parameter
     * order that the mask bits refer to.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contact",
        "iceBreaker", "messageHeader", "personalMessageBody", "standardMessageBody", "text",
        "title")

    private val nullableContactResponseAdapter: JsonAdapter<ContactResponse?> =
        moshi.adapter(ContactResponse::class.java, emptySet(), "contact")

    private val nullableIcebreakerMessageResponseAdapter: JsonAdapter<IcebreakerMessageResponse?> =
        moshi.adapter(IcebreakerMessageResponse::class.java, emptySet(), "iceBreaker")

    private val messageHeaderResponseAdapter: JsonAdapter<MessageHeaderResponse> =
        moshi.adapter(MessageHeaderResponse::class.java, emptySet(), "messageHeader")

    /**
     * This single instance is shared by personalMessageBody, standardMessageBody, text and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "personalMessageBody")

    @Volatile
    private var constructorRef: Constructor<LegacyMessageResponse>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("LegacyMessageResponse").append(')') }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): LegacyMessageResponse {
        var contact: ContactResponse? = null
        var iceBreaker: IcebreakerMessageResponse? = null
        var messageHeader: MessageHeaderResponse? = null
        var personalMessageBody: String? = null
        var standardMessageBody: String? = null
        var text: String? = null
        var title: String? = null
        // Bit i stands for constructor parameter i. Bit 2 is never cleared because messageHeader
        // is always required here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted and still clears bit 0, so an explicit null is
                    // passed through as the value rather than any default.
                    contact = nullableContactResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    iceBreaker = nullableIcebreakerMessageResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    messageHeader = messageHeaderResponseAdapter.fromJson(reader)
                    // Only the header rejects null. A null value throws now, and an absent key
                    // throws after endObject.
                    if (messageHeader == null) {
                        throw Util.unexpectedNull("messageHeader", "messageHeader", reader)
                    }
                }

                3 -> {
                    personalMessageBody = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    standardMessageBody = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0, 1, 3, 4, 5 and 6 (1+2+8+16+32+64 = 123) from -1 gives -124, so this
        // test means all six optional keys appeared. For example, with title missing, bit 6 stays
        // set and mask0 is -60, which takes the else branch.
        if (mask0 == -124) {
            if (messageHeader == null) {
                throw Util.missingProperty("messageHeader", "messageHeader", reader)
            }
            return LegacyMessageResponse(contact, iceBreaker, messageHeader, personalMessageBody,
                    standardMessageBody, text, title)
        } else {
            // The parameter types must match the declared constructor exactly, followed by the int
            // mask and the marker type. Adding or reordering a property means updating this list,
            // the options and the mask values together.
            val localConstructor: Constructor<LegacyMessageResponse> =
                this.constructorRef ?: LegacyMessageResponse::class.java.getDeclaredConstructor(
                    ContactResponse::class.java, IcebreakerMessageResponse::class.java,
                    MessageHeaderResponse::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            if (messageHeader == null) {
                throw Util.missingProperty("messageHeader", "messageHeader", reader)
            }
            // Optional keys that were missing get their declared defaults through the set mask
            // bits, and the trailing null fills the marker slot.
            return localConstructor.newInstance(contact, iceBreaker, messageHeader,
                    personalMessageBody, standardMessageBody, text, title, mask0, null)
        }
    }

    /**
     * Nullable values are handed to their adapters as they are; whether a null pair appears in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: LegacyMessageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contact")
        nullableContactResponseAdapter.toJson(writer, value.contact)
        writer.name("iceBreaker")
        nullableIcebreakerMessageResponseAdapter.toJson(writer, value.iceBreaker)
        writer.name("messageHeader")
        messageHeaderResponseAdapter.toJson(writer, value.messageHeader)
        writer.name("personalMessageBody")
        nullableStringAdapter.toJson(writer, value.personalMessageBody)
        writer.name("standardMessageBody")
        nullableStringAdapter.toJson(writer, value.standardMessageBody)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
