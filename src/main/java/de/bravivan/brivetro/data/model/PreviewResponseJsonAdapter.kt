/*
 * Converts PreviewResponse to and from a JSON object with keys "title" and "text". fromJson
 * records in a bitmask which keys appeared. When both did, it calls the primary constructor
 * directly. Otherwise it looks up the defaults constructor once, caches it, and passes the mask so
 * absent properties take their declared defaults. toJson always writes both keys, including null
 * values.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class PreviewResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewResponse>() {
    /**
     * Key order fixes the indices that selectName returns: 0 for title, 1 for text, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "text")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "title")

    @Volatile
    private var constructorRef: Constructor<PreviewResponse>? = null

    /**
     * Capacity 37 is the length of "GeneratedJsonAdapter(PreviewResponse)": 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PreviewResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PreviewResponse {
        var title: String? = null
        var text: String? = null
        // Starts with all bits set. Bit 0 is cleared when title is read and bit 1 when text is
        // read, even if the value is JSON null.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }

        reader.endObject()

        // Equal only when both bits were cleared. Example: {"title":"a"} leaves mask0 at
        // 0xfffffffe, so the else branch runs and the still-set bit 1 makes text take its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            PreviewResponse(
                title = title,
                text = text
            )
        } else {
            // Some properties were absent: the synthetic defaults constructor fills them in
            val localConstructor: Constructor<PreviewResponse> = this.constructorRef
                ?: PreviewResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                title,
                text,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PreviewResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
