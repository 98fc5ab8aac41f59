/*
 * Converts MessageResponseWrapper to and from a JSON object holding a legacy message, its
 * communication rights and an optional conversation state. Each property goes through its own
 * delegate adapter taken from the Moshi instance. fromJson marks in a bit mask which defaulted
 * fields appeared. It then builds the result either with the primary constructor or with a
 * reflected defaults constructor, which is cached in constructorRef.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.communication.rights.data.model.CommunicationRightsResponseImpl
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class MessageResponseWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<MessageResponseWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "communicationRightsResponse", "conversationState")
    private val legacyMessageResponseAdapter: JsonAdapter<LegacyMessageResponse> = moshi.adapter(LegacyMessageResponse::class.java, emptySet(), "message")
    private val communicationRightsResponseImplAdapter: JsonAdapter<CommunicationRightsResponseImpl> = moshi.adapter(CommunicationRightsResponseImpl::class.java, emptySet(), "communicationRightsResponse")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "conversationState")

    /**
     * The capacity of 44 is the exact length: 21 for the prefix, 22 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString() = buildString(44) {
        append("GeneratedJsonAdapter(").append("MessageResponseWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): MessageResponseWrapper {
        var message: LegacyMessageResponse? = null
        var communicationRightsResponse: CommunicationRightsResponseImpl? = null
        var conversationState: String? = null
        // Bit 2 stands for communicationRightsResponse and bit 4 for conversationState, and each
        // stays set while its field is absent. Reading both gives -1 and not 2 and not 4, which is
        // -7.
        var localMask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                1 -> {

                    communicationRightsResponse = communicationRightsResponseImplAdapter.fromJson(reader)
                        ?: throw unexpectedNull("communicationRightsResponse", "communicationRightsResponse", reader)
                    localMask = localMask and 2.inv()
                }
                2 -> {
                    // An explicit null still clears the bit, so it replaces the default instead of
                    // falling back to it.
                    conversationState = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 4.inv()
                }
                0 -> {

                    // message has no default and so no mask bit; a JSON null fails here, while an
                    // absent key fails only after endObject.
                    message = legacyMessageResponseAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message", reader)
                }
                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be used directly.
        return if (localMask == -7) {

            MessageResponseWrapper(message ?: throw missingProperty("message", "message", reader), communicationRightsResponse as CommunicationRightsResponseImpl, conversationState)
        } else {
            // At least one default is needed here. With only message present the mask stays -1, so
            // the constructor fills both other fields from their defaults and ignores the nulls
            // passed for them.
            val localConstructor = this.constructorRef ?: MessageResponseWrapper::class.java.getDeclaredConstructor(LegacyMessageResponse::class.java, CommunicationRightsResponseImpl::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            localConstructor.newInstance((message ?: throw missingProperty("message", "message", reader)), communicationRightsResponse, conversationState, localMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, wrapper: MessageResponseWrapper?) {
        if (wrapper == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        legacyMessageResponseAdapter.toJson(writer, wrapper.message)
        writer.name("communicationRightsResponse")
        communicationRightsResponseImplAdapter.toJson(writer, wrapper.communicationRightsResponse)
        writer.name("conversationState")
        nullableStringAdapter.toJson(writer, wrapper.conversationState)
        writer.endObject()
    }

    /**
     * This is filled on the first use of the defaults path, and volatile makes the stored value
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<MessageResponseWrapper>? = null
}
