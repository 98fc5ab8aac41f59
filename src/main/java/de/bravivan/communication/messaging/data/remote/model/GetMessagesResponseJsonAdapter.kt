/*
 * Reads and writes the JSON form of GetMessagesResponse: a list of messages plus flags and
 * optional extras. Each known key is routed to its own adapter: a list adapter for messages,
 * nullable object adapters for communicationRights and premiumTeaser, and one primitive Boolean
 * adapter shared by the two flags. messages is required, while the other four keys may be absent.
 * mask0 records which of them were read, so fromJson can call either the plain constructor or the
 * default-mask constructor cached in constructorRef.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.bravivan.communication.rights.data.model.CommunicationRightsResponseImpl
import java.lang.reflect.Constructor

@Suppress("unused", "LocalVariableName", "FunctionName", "ClassName")
public class GetMessagesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetMessagesResponse>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("messages", "communicationRights", "canLoadMoreMessages",
            "premiumTeaser", "hasExchangedTextMessage")

    /**
     * Built from the parameterized type List<MessageResponse>, so each element is decoded by the
     * MessageResponse adapter Moshi supplies.
     */
    private val listOfMessageResponseAdapter: JsonAdapter<List<MessageResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MessageResponse::class.java),
            emptySet(), "messages")

    private val nullableCommunicationRightsResponseImplAdapter:
            JsonAdapter<CommunicationRightsResponseImpl?> =
        moshi.adapter(CommunicationRightsResponseImpl::class.java, emptySet(),
            "communicationRights")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "canLoadMoreMessages")

    private val nullablePremiumTeaserResponseAdapter: JsonAdapter<PremiumTeaserResponse?> =
        moshi.adapter(PremiumTeaserResponse::class.java, emptySet(), "premiumTeaser")

    /**
     * Looked up reflectively only when some optional key is absent, then reused by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<GetMessagesResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"GetMessagesResponse"})"

    override fun fromJson(reader: JsonReader): GetMessagesResponse {
        var messages: List<MessageResponse>? = null
        var communicationRights: CommunicationRightsResponseImpl? = null
        // Starting at false lets a non-null Boolean reach the primitive parameter when the key is
        // absent; bit 2 then stays set, so the constructor ignores this value and applies the
        // property's default.
        var canLoadMoreMessages: Boolean? = false
        var premiumTeaser: PremiumTeaserResponse? = null
        var hasExchangedTextMessage: Boolean? = false
        // Bits 1 to 4 (0x2, 0x4, 0x8, 0x10) stand for communicationRights, canLoadMoreMessages,
        // premiumTeaser and hasExchangedTextMessage; bit 0 is never cleared, since this adapter
        // treats messages as required.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messages =
                            listOfMessageResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("messages", "messages", reader)
                }
                1 -> {
                    communicationRights = nullableCommunicationRightsResponseImplAdapter.fromJson(
                            reader)
                    // The bit is cleared even when the value read is JSON null, so an explicit
                    // null is kept instead of the declared default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    canLoadMoreMessages = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("canLoadMoreMessages", "canLoadMoreMessages",
                            reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    premiumTeaser = nullablePremiumTeaserResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    hasExchangedTextMessage = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("hasExchangedTextMessage", "hasExchangedTextMessage",
                            reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be called directly.
        return if (mask0 == 0xffffffe1.toInt()) {
            // Reached only when all four optional keys were present: -1 with bits 1 to 4 cleared
            // equals 0xffffffe1. The Boolean casts succeed because those locals were either read
            // as non-null or still hold false.
            GetMessagesResponse(
                messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
                communicationRights = communicationRights,
                canLoadMoreMessages = canLoadMoreMessages as Boolean,
                premiumTeaser = premiumTeaser,
                hasExchangedTextMessage = hasExchangedTextMessage as Boolean,
            )
        } else {
            // Example: a body with only messages and canLoadMoreMessages leaves mask0 at
            // 0xfffffffb, so this branch runs; bits 1, 3 and 4 remain set and those three
            // parameters take their defaults, while canLoadMoreMessages keeps the parsed value.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GetMessagesResponse> =
                this.constructorRef ?:
                    GetMessagesResponse::class.java.getDeclaredConstructor(List::class.java,
                    CommunicationRightsResponseImpl::class.java, Boolean::class.javaPrimitiveType,
                    PremiumTeaserResponse::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // A missing messages key fails here just as in the plain branch; the final null fills
            // the marker parameter.
            localConstructor.newInstance(
                messages ?: throw Util.missingProperty("messages", "messages", reader),
                communicationRights,
                canLoadMoreMessages,
                premiumTeaser,
                hasExchangedTextMessage,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetMessagesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages")
        listOfMessageResponseAdapter.toJson(writer, value.messages)
        writer.name("communicationRights")
        nullableCommunicationRightsResponseImplAdapter.toJson(writer, value.communicationRights)
        writer.name("canLoadMoreMessages")
        booleanAdapter.toJson(writer, value.canLoadMoreMessages)
        writer.name("premiumTeaser")
        nullablePremiumTeaserResponseAdapter.toJson(writer, value.premiumTeaser)
        writer.name("hasExchangedTextMessage")
        booleanAdapter.toJson(writer, value.hasExchangedTextMessage)
        writer.endObject()
    }
}
