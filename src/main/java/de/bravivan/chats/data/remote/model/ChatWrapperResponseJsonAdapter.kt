/*
 * Reads and writes a JSON object whose only known key, "contactResponse", holds a nested chat
 * object mapped to the chatResponse property. The nested value goes to the ChatResponse adapter
 * obtained from Moshi. Reading skips other keys. Writing always emits the key, as JSON null when
 * chatResponse is null.
 */
package de.bravivan.chats.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "LocalVariableName", "FunctionName", "ClassName")
public class ChatWrapperResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatWrapperResponse>() {
    /**
     * The JSON name differs from the property name; selectName returns 0 for it and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contactResponse")

    private val nullableChatResponseAdapter: JsonAdapter<ChatResponse?> =
        moshi.adapter(ChatResponse::class.java, emptySet(), "chatResponse")

    override fun toString(): String = "GeneratedJsonAdapter(${"ChatWrapperResponse"})"

    override fun fromJson(reader: JsonReader): ChatWrapperResponse {
        var chatResponse: ChatResponse? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value; if the key never appears,
                // chatResponse stays null and no error is raised.
                0 -> chatResponse = nullableChatResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ChatWrapperResponse(
            chatResponse = chatResponse,
        )
    }

    override fun toJson(writer: JsonWriter, value: ChatWrapperResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contactResponse")
        nullableChatResponseAdapter.toJson(writer, value.chatResponse)
        writer.endObject()
    }
}
