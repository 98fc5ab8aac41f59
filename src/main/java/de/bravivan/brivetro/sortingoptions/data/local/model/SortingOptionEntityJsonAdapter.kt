/*
 * Converts SortingOptionEntity to and from a JSON object with four string fields. fromJson matches
 * names through options, reads each value with the shared String adapter, and tracks in SHIFT
 * whether info arrived. It then builds the entity either with the plain constructor or with a
 * reflective defaults constructor cached in constructorRef. toJson writes the same four names
 * back.
 */
package de.bravivan.brivetro.sortingoptions.data.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * @see SortingOptionEntity
 */
public class SortingOptionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SortingOptionEntity>() {
    /**
     * Index order here must match the when branches in fromJson: 0 key, 1 label, 2
     * sortOptionMitigation, 3 info.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "label",
            "sortOptionMitigation", "info")

    /**
     * One String adapter serves all four fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "key")

    /**
     * Filled on the first parse without info and reused afterwards; concurrent first parses may
     * each look it up, with the last write winning.
     */
    @Volatile
    private var constructorRef: Constructor<SortingOptionEntity>? = null

    override fun toString(): String {
        // 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the closing
        // parenthesis.
        val capacity = 41
        return kotlin.text.StringBuilder(capacity).apply {
            append("GeneratedJsonAdapter(").append("SortingOptionEntity").append(')')
        }.toString()
    }

    /**
     * An explicit JSON null for any field throws unexpectedNull at once, and a repeated name
     * overwrites the earlier value. Only key, label and sortOptionMitigation are checked for
     * absence after the object ends.
     */
    override fun fromJson(reader: JsonReader): SortingOptionEntity? {
        var key1: String? = null
        var label: String? = null
        var sortOptionMitigation: String? = null
        var info: String? = null

        reader.beginObject()
        // Bitmask for the defaults constructor, starting with every bit set; bit 2 stands for
        // info, the third constructor argument, and a set bit asks for its default.
        var SHIFT = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown value; skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    key1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                }
                1 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                }
                2 -> {
                    sortOptionMitigation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOptionMitigation", "sortOptionMitigation", reader)
                }
                3 -> {
                    info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info", reader)
                    // Clears bit 2 only, giving -5, which marks info as supplied so its default
                    // is not used.
                    SHIFT = -5
                }
            }
        }
        reader.endObject()
        // -5 means info was present, so the plain constructor can be called with info cast to
        // non-null.
        return if (SHIFT == -5) {
                // Every property with a default value was present
                SortingOptionEntity(key1?: throw Util.missingProperty("key", "key", reader), label?: throw Util.missingProperty("label",
                        "label", reader), info as String,
                        sortOptionMitigation?: throw Util.missingProperty("sortOptionMitigation", "sortOptionMitigation", reader))
            } else {
                // A property with a default value was absent; use the synthetic defaults constructor
                val localConstructor: Constructor<SortingOptionEntity> = this.constructorRef ?:
                        SortingOptionEntity::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
                // Example: {"key":"a","label":"b","sortOptionMitigation":"c"} leaves SHIFT at -1
                // and info null, so the defaults constructor fills info; the trailing null fills
                // the marker parameter.
                localConstructor.newInstance(key1 ?: throw Util.missingProperty("key", "key", reader), label ?: throw Util.missingProperty("label", "label", reader), info, sortOptionMitigation ?: throw Util.missingProperty("sortOptionMitigation", "sortOptionMitigation", reader), SHIFT, null)
            }
    }

    /**
     * Names are written in the fixed order key, label, sortOptionMitigation, info, whatever order
     * the input used.
     */
    override fun toJson(writer: JsonWriter, value_: SortingOptionEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("sortOptionMitigation")
        stringAdapter.toJson(writer, value_.sortOptionMitigation)
        writer.name("info")
        stringAdapter.toJson(writer, value_.info)
        writer.endObject()
    }
}
