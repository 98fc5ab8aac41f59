/*
 * Serializes LikeMessageResponse as a JSON object with a required messageHeader object and an
 * optional personalMessageBody string. fromJson collects both keys and marks in a bitmask whether
 * the body key appeared. It then calls either the primary constructor or a defaults constructor
 * found by reflection and cached in constructorRef, so an absent body takes the class's null
 * default. toJson writes both keys.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class LikeMessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LikeMessageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messageHeader",
        "personalMessageBody")

    private val messageHeaderResponseAdapter: JsonAdapter<MessageHeaderResponse> =
        moshi.adapter(MessageHeaderResponse::class.java, emptySet(), "messageHeader")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "personalMessageBody")

    @Volatile
    private var constructorRef: Constructor<LikeMessageResponse>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LikeMessageResponse").append(')') }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): LikeMessageResponse {
        var messageHeader: MessageHeaderResponse? = null
        var personalMessageBody: String? = null
        // Bit 1 marks personalMessageBody as unsupplied until its key is read. Bit 0
        // (messageHeader) stays set, since the header has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messageHeader = messageHeaderResponseAdapter.fromJson(reader)
                    if (messageHeader == null) {
                        throw Util.unexpectedNull("messageHeader", "messageHeader", reader)
                    }
                }

                1 -> {
                    // An explicit JSON null also clears bit 1, which gives the same result as the
                    // null default.
                    personalMessageBody = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -3. For example, an object with only messageHeader leaves mask0
        // at -1 and takes the else branch, while adding "personalMessageBody":"hi" gives -3 and
        // the direct call.
        if (mask0 == -3) {
            if (messageHeader == null) {
                throw Util.missingProperty("messageHeader", "messageHeader", reader)
            }
            return LikeMessageResponse(messageHeader, personalMessageBody)
        } else {
            val localConstructor: Constructor<LikeMessageResponse> =
                this.constructorRef ?: LikeMessageResponse::class.java.getDeclaredConstructor(
                    MessageHeaderResponse::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The header is required on both paths; if it is absent, missingProperty is thrown
            // with the reader's path.
            if (messageHeader == null) {
                throw Util.missingProperty("messageHeader", "messageHeader", reader)
            }
            return localConstructor.newInstance(messageHeader, personalMessageBody, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LikeMessageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageHeader")
        messageHeaderResponseAdapter.toJson(writer, value.messageHeader)
        writer.name("personalMessageBody")
        // Written even when null; the writer's serializeNulls setting decides whether the pair is
        // emitted.
        nullableStringAdapter.toJson(writer, value.personalMessageBody)
        writer.endObject()
    }
}
