/*
 * Converts SmileMessageResponse to and from JSON, requiring a message header and allowing the body
 * to be left out. fromJson reads both fields through their delegate adapters and records in a mask
 * whether the body appeared. If it did, the primary constructor is used. If not, a reflected
 * constructor lets the class apply its empty-string default, and that constructor is looked up
 * once and cached in constructorRef.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class SmileMessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SmileMessageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messageHeader", "standardMessageBody")
    private val messageHeaderResponseAdapter: JsonAdapter<MessageHeaderResponse> = moshi.adapter(MessageHeaderResponse::class.java, emptySet(), "messageHeader")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "standardMessageBody")

    /**
     * 42 is 21 for the prefix, 20 for the type name and 1 for the parenthesis.
     */
    override fun toString() = buildString(42) {
        append("GeneratedJsonAdapter(").append("SmileMessageResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SmileMessageResponse {
        var messageHeader: MessageHeaderResponse? = null
        var standardMessageBody: String? = null
        // Bit 2 stands for standardMessageBody; it stays set (mask -1) when the body is absent and
        // is cleared once it is read.
        var localMask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                1 -> {

                    // An explicit null is rejected, not turned into the empty default.
                    standardMessageBody = stringAdapter.fromJson(reader) ?: throw unexpectedNull("standardMessageBody", "standardMessageBody", reader)
                    // Assigning -3 is the same as clearing bit 2 of -1, since only one field here
                    // has a default.
                    localMask = -3
                }
                0 -> {

                    messageHeader = messageHeaderResponseAdapter.fromJson(reader)
                        ?: throw unexpectedNull("messageHeader", "messageHeader", reader)
                }
                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The defaulted body was read, so the primary constructor can be used directly.
        return if (localMask == -3) {

            SmileMessageResponse(messageHeader ?: throw missingProperty("messageHeader", "messageHeader", reader), standardMessageBody as String)
        } else {
            // With the mask still -1, the body slot receives null and the defaults constructor
            // puts in the empty string from the class declaration.
            val localConstructor = this.constructorRef ?: SmileMessageResponse::class.java.getDeclaredConstructor(MessageHeaderResponse::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            localConstructor.newInstance((messageHeader ?: throw missingProperty("messageHeader", "messageHeader", reader)), standardMessageBody, localMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, response: SmileMessageResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageHeader")
        messageHeaderResponseAdapter.toJson(writer, response.messageHeader)
        writer.name("standardMessageBody")
        stringAdapter.toJson(writer, response.standardMessageBody)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<SmileMessageResponse>? = null
}
