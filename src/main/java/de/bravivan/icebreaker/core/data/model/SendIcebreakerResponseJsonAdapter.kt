/*
 * Maps the result of sending an icebreaker, an object with an optional conversationState string,
 * to SendIcebreakerResponse and back. No key is required, so fromJson raises no missing-property
 * error. When the key is absent or null, it builds an object with a null state. Unknown keys are
 * skipped.
 */
package de.bravivan.icebreaker.core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SendIcebreakerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SendIcebreakerResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("conversationState")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "conversationState")

    override fun toString(): String {
        val s: String = StringBuilder(44).append("GeneratedJsonAdapter(").append("SendIcebreakerResponse").append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): SendIcebreakerResponse {
        reader.beginObject()
        var s: String? = null
        while (reader.hasNext()) {
            val c0 = reader.selectName(options)
            if (c0 != -1) {
                if (c0 != 0) continue
                // No null check: a JSON null is kept, and a later duplicate key overwrites an
                // earlier one.
                s = nullableStringAdapter.fromJson(reader)
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // For {} this yields SendIcebreakerResponse(null).
        return SendIcebreakerResponse(s)
    }

    override fun toJson(writer: JsonWriter, response: SendIcebreakerResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversationState")
        nullableStringAdapter.toJson(writer, response.conversationState)
        writer.endObject()
    }
}
