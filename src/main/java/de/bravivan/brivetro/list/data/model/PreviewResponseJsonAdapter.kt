/*
 * Converts between JSON objects and PreviewResponse, whose two nullable properties, title and
 * text, both have declared defaults. fromJson records in mask which keys appeared. If both did, it
 * calls the primary constructor; otherwise it calls the reflectively found defaults constructor,
 * cached in constructorRef, so each absent key takes its default. toJson always writes both keys.
 */
package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class PreviewResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewResponse>() {
    /**
     * Index 0 is title and maps to mask bit 0; index 1 is text and maps to bit 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "text")

    /**
     * One adapter serves both properties and accepts JSON null for either.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<PreviewResponse>? = null

    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("PreviewResponse").append(')') }

    public override fun fromJson(reader: JsonReader): PreviewResponse {
        reader.beginObject()
        var title: String? = null
        var text: String? = null
        // All bits start set, meaning "use the default". Reading a key clears its bit even if the
        // value is null, so an explicit null overrides the default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"a"} leaves mask at 0xfffffffe, fails this test, and text takes its
        // default below. {} leaves mask at -1, so both properties take their defaults.
        if (mask == 0xfffffffc.toInt()) {
            // Both parameters with default values were read, so the primary constructor can be
            // called directly
            return PreviewResponse(title, text)
        }
        // Reflectively invoke the synthetic defaults constructor, so that the values missing
        // from the mask take their defaults
        val localConstructor = this.constructorRef
                ?: PreviewResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // mask carries the still-set bits of the absent keys, and the trailing null fills the
        // marker parameter requested in getDeclaredConstructor.
        return localConstructor.newInstance(
                title,
                text,
                mask,
                null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PreviewResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written even when their values are null. Whether the null keys actually
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
