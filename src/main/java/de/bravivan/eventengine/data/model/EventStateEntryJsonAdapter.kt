/*
 * Converts EventStateEntry objects to and from JSON objects with the keys lastOccurrence, count
 * and disabled, each read and written through a nullable boxed adapter obtained from Moshi. While
 * reading, a bit mask records which keys appeared. When all three were seen, the primary
 * constructor is called directly. Otherwise a cached reflective defaults constructor receives the
 * values plus the mask, so absent keys take the class's declared defaults. Writing always emits
 * the three names in a fixed order.
 */
package de.bravivan.eventengine.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class EventStateEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventStateEntry>() {
    /**
     * Caches the defaults constructor after its first lookup so later partial objects skip the
     * reflective search; volatile makes the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<EventStateEntry>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("lastOccurrence", "count", "disabled")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "lastOccurrence")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "disabled")

    override fun fromJson(reader: JsonReader): EventStateEntry {
        var lastOccurrence: Long? = null
        var count: Int? = null
        var disabled: Boolean? = null
        // Each bit stays set while its property is absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options (0 to 2) or -1 for any other key; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // rather than its declared default.
                    lastOccurrence = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    disabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning every key was seen. Example: only
        // count present gives -1 and not 2, which is -3, so the defaults path runs with bits 0 and
        // 2 still set.
        if (mask0 == -8) {
            return EventStateEntry(
                lastOccurrence = lastOccurrence,
                count = count,
                disabled = disabled
            )
        }
        // Missing properties: the defaults constructor fills them in according to the mask.
        val localConstructor: Constructor<EventStateEntry> = this.constructorRef
            ?: EventStateEntry::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(lastOccurrence, count, disabled, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: EventStateEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastOccurrence")
        nullableLongAdapter.toJson(writer, value_.lastOccurrence)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("disabled")
        nullableBooleanAdapter.toJson(writer, value_.disabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("EventStateEntry").append(')')
    }
}
