/*
 * Converts ProfileElementTranslation to and from a JSON object with the fields "key" and
 * "translation", reading and writing each value with Moshi's String adapter. fromJson reads the
 * object once and records in a bit mask which fields appeared. It then calls the primary
 * constructor, or, when a field is missing, the Kotlin default-arguments constructor, which it
 * finds by reflection once and caches. toJson always writes both fields.
 */
package de.bravivan.elementvalues.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class ProfileElementTranslationJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileElementTranslation>() {
    /**
     * selectName returns 0 for "key", 1 for "translation", and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "translation")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")
    /**
     * Volatile makes the cached constructor visible to other threads; if two threads race, the
     * only cost is a repeated reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileElementTranslation>? = null

    override fun toString(): String {
        val builder = StringBuilder(47).append("GeneratedJsonAdapter(").append("ProfileElementTranslation").append(')').toString()
        return builder
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ProfileElementTranslation {
        var args: String? = null
        var args0: String? = null
        // Every bit starts set, which means "use the default"; reading a field clears its bit, bit
        // 0 for key and bit 1 for translation.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    args = this.stringAdapter.fromJson(reader)
                    if (args == null) {
                        // An explicit JSON null is rejected here rather than replaced by the
                        // default.
                        throw Util.unexpectedNull("key", "key", reader)
                    } else {
                        mask0 = mask0 and 1.inv()
                    }
                }
                1 -> {
                    args0 = this.stringAdapter.fromJson(reader)
                    if (args0 == null) {
                        throw Util.unexpectedNull("translation", "translation", reader)
                    } else {
                        mask0 = mask0 and 2.inv()
                    }
                }
            }
        }
        reader.endObject()
        // When both fields are read, -1 with bits 0 and 1 cleared is -4; when only key is read,
        // the mask is -2, and its set bit 1 makes the default constructor fill translation with an
        // empty string.
        when (mask0) {
            -4 -> return ProfileElementTranslation(args as String, args0 as String)
            else -> {
                var localConstructor = this.constructorRef
                if (localConstructor == null) {
                    // Kotlin's default-arguments constructor takes both parameters, then the mask
                    // as an int, then a marker argument that is passed as null.
                    val typeArray = arrayOfNulls<Class<*>>(4)
                    typeArray[0] = String::class.java
                    typeArray[1] = String::class.java
                    typeArray[2] = Integer.TYPE
                    typeArray[3] = Util.DEFAULT_CONSTRUCTOR_MARKER
                    localConstructor = ProfileElementTranslation::class.java.getDeclaredConstructor(
                        *typeArray
                    )
                    this.constructorRef = localConstructor
                }
                return localConstructor.newInstance(args, args0, mask0, null)
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, instance: ProfileElementTranslation?) {
        val it = instance
        if (it == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("key")
            this.stringAdapter.toJson(writer, it.key)
            writer.name("translation")
            this.stringAdapter.toJson(writer, it.translation)
            writer.endObject()
        }
    }
}
