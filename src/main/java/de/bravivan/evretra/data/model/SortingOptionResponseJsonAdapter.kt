/*
 * Converts SortingOptionResponse to and from a JSON object with Moshi. fromJson matches each name
 * against a fixed option list, skips unknown names, and rejects explicit nulls. It uses a bitmask
 * to record whether info was present. When info is present it calls the primary constructor
 * directly. When info is absent it calls Kotlin's default-argument constructor, found by
 * reflection and cached. toJson always writes all five fields in a fixed order.
 */
package de.bravivan.evretra.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SortingOptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SortingOptionResponse>() {
    /**
     * selectName returns the index in this list (0 key through 4 info) or -1 for any other name,
     * so the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "label", "enabled",
        "premiumTeaser", "info")

    /**
     * One String adapter serves key, label and info.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")

    /**
     * Primitive boolean adapter shared by enabled and premiumTeaser.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "enabled")

    /**
     * Cached reflective constructor for the absent-info path. Volatile makes one thread's write
     * visible to the others. Threads that race may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<SortingOptionResponse>? = null

    override fun fromJson(reader: JsonReader): SortingOptionResponse {
        var key: String? = null
        var label: String? = null
        var enabled: Boolean? = null
        var premiumTeaser: Boolean? = null
        var info: String? = null
        // All bits set at first. Bit 4 (0x10) stands for info and is cleared only when info is
        // read, so -1 and 0xffffffef gives 0xffffffef (-17).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown name is skipped together with its value, so the reader is left at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    key = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here as unexpectedNull, while a field that never
                    // appears fails later as missingProperty. If a name repeats, the last value
                    // wins.
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }
                1 -> {
                    label = this.stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                2 -> {
                    enabled = this.booleanAdapter.fromJson(reader)
                    if (enabled == null) {
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                    }
                }
                3 -> {
                    premiumTeaser = this.booleanAdapter.fromJson(reader)
                    if (premiumTeaser == null) {
                        throw Util.unexpectedNull("premiumTeaser", "premiumTeaser", reader)
                    }
                }
                4 -> {
                    info = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info", reader)
                    // Clearing bit 4 marks info as supplied. A repeated info clears the same bit
                    // and gives the same mask.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Equality means info was read, so every argument is known and the plain constructor is
        // enough.
        if (mask0 == 0xffffffef.toInt()) {
            return SortingOptionResponse(
                key ?: throw Util.missingProperty("key", "key", reader),
                label ?: throw Util.missingProperty("label", "label", reader),
                enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                premiumTeaser ?: throw Util.missingProperty("premiumTeaser", "premiumTeaser", reader),
                info as String
            )
        } else {
            // info was absent, so mask0 is still -1. The synthetic constructor takes the five
            // fields plus an Int mask and a marker, and a set bit 4 makes it use info's default.
            val localConstructor: Constructor<SortingOptionResponse> = this.constructorRef ?:
                    SortingOptionResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // info is passed as null and mask0 as -1, so the constructor fills in info itself. The
            // final null fills the marker slot.
            return localConstructor.newInstance(
                key ?: throw Util.missingProperty("key", "key", reader),
                label ?: throw Util.missingProperty("label", "label", reader),
                enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                premiumTeaser ?: throw Util.missingProperty("premiumTeaser", "premiumTeaser", reader),
                info,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: SortingOptionResponse?) {
        // Null input is refused here; the message says to wrap the adapter with nullSafe() to
        // write nullable values.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // info is written even when it came from the default, so a read-write round trip makes it
        // explicit.
        writer.beginObject()
        writer.name("key")
        this.stringAdapter.toJson(writer, response.key)
        writer.name("label")
        this.stringAdapter.toJson(writer, response.label)
        writer.name("enabled")
        this.booleanAdapter.toJson(writer, (response.enabled))
        writer.name("premiumTeaser")
        this.booleanAdapter.toJson(writer, (response.premiumTeaser))
        writer.name("info")
        this.stringAdapter.toJson(writer, response.info)
        writer.endObject()
    }
    override fun toString(): String {
        // 43 is the exact length: 21 for "GeneratedJsonAdapter(", 21 for the class name and 1 for
        // ')'.
        return buildString (43) {
            append("GeneratedJsonAdapter(").append("SortingOptionResponse").append(')')
        }
    }
}
