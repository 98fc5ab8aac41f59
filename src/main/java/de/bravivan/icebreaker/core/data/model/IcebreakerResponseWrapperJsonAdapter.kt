/*
 * Reads and writes IcebreakerResponseWrapper, an object holding one IcebreakerResponse under the
 * key icebreaker. The inner value is passed to the IcebreakerResponse adapter obtained from Moshi.
 * Reading ignores every other key and requires icebreaker to be present and non-null. Writing
 * nests the inner object under the same key.
 */
package de.bravivan.icebreaker.core.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IcebreakerResponseWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<IcebreakerResponseWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("icebreaker")

    private val icebreakerResponseAdapter: JsonAdapter<IcebreakerResponse> = moshi.adapter(IcebreakerResponse::class.java, emptySet(), "icebreaker")

    override fun toString(): String {
        val s: String = StringBuilder(47).append("GeneratedJsonAdapter(").append("IcebreakerResponseWrapper").append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): IcebreakerResponseWrapper {
        reader.beginObject()
        var response: IcebreakerResponse? = null
        while (reader.hasNext()) {
            val c0 = reader.selectName(options)
            if (c0 != -1) {
                if (c0 != 0) continue
                response = icebreakerResponseAdapter.fromJson(reader)
                // A JSON null here raises an unexpected-null error naming the key, distinct from
                // the missing-property error thrown after the loop when the key never appears.
                if (response == null) throw Util.unexpectedNull("icebreaker", "icebreaker", reader)
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Example: {"other":1} skips the unknown key, leaves response null and reaches the throw
        // below.
        if (response != null) return IcebreakerResponseWrapper(response)
        throw Util.missingProperty("icebreaker", "icebreaker", reader)
    }

    override fun toJson(writer: JsonWriter, wrapper: IcebreakerResponseWrapper?) {
        if (wrapper == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icebreaker")
        icebreakerResponseAdapter.toJson(writer, wrapper.icebreaker)
        writer.endObject()
    }
}
