/*
 * Converts ProfileElementValueResponse to and from a JSON object through Moshi, with the JSON key
 * values mapped to the translations property. fromJson reads keys into locals and keeps a bitmask
 * of which defaulted parameters arrived. If all of them arrived, it calls the primary constructor
 * directly. Otherwise it calls, through reflection, the Kotlin constructor variant that takes the
 * mask and fills in the declared defaults. That constructor is cached in a volatile field shared
 * by later calls. identifier and type have no defaults and must be present.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ProfileElementValueResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileElementValueResponse>() {
    /**
     * This field caches the constructor found by reflection, and it is volatile so that a value
     * stored by one thread is seen by others. On first use, two threads may both look it up, and
     * each stores an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileElementValueResponse>? = null

    /**
     * Index 2 is the key values, not translations. fromJson stores it in translations and toJson
     * writes it back under values, so reading and writing use the same key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identifier",
        "topic",
        "values",
        "type",
        "writable",
        "maxChars",
        "min",
        "max",
        "minNumberOfValues",
        "maxNumberOfValues"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "topic")

    private val nullableListOfProfileElementTranslationResponseAdapter: JsonAdapter<List<ProfileElementTranslationResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProfileElementTranslationResponse::class.java), emptySet(), "translations")

    /**
     * This is a primitive Boolean adapter, so a JSON null for writable fails with unexpectedNull
     * instead of decoding to null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "writable")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "maxChars")

    override fun toString(): String = "GeneratedJsonAdapter(ProfileElementValueResponse)"

    override fun fromJson(reader: JsonReader): ProfileElementValueResponse {
        var identifier: String? = null
        var topic: String? = null
        var translations: List<ProfileElementTranslationResponse>? = null
        var type: String? = null
        // The false and 0 start values are passed only when the matching mask bit is still set. In
        // that case the defaults constructor uses the declared default instead, so these values
        // never end up in the object.
        var writable: Boolean? = false
        var maxChars: Int? = 0
        var min: Int? = 0
        var max: Int? = 0
        var minNumberOfValues: Int? = 0
        var maxNumberOfValues: Int? = 0
        // A cleared bit marks a parameter with a default value that was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // identifier has no mask bit, so it has no default. If it is absent,
                // missingProperty fails after the loop.
                0 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "identifier",
                    "identifier",
                    reader
                )
                1 -> {
                    topic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "topic",
                        "topic",
                        reader
                    )
                    // Clearing bit 1 tells the defaults constructor to use the topic just read
                    // rather than its default.
                    mask0 = mask0 and 0x2.inv()
                }
                // translations has no mask bit. It stays null when the key is absent or holds JSON
                // null.
                2 -> translations = nullableListOfProfileElementTranslationResponseAdapter.fromJson(reader)
                3 -> type =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                4 -> {
                    writable =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("writable", "writable", reader)
                    // The mask bit is cleared only after a non-null read, because a JSON null has
                    // already thrown above.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    maxChars =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxChars", "maxChars", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    min =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    max =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    minNumberOfValues =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minNumberOfValues", "minNumberOfValues", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    maxNumberOfValues =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "maxNumberOfValues",
                                "maxNumberOfValues",
                                reader
                            )
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1011 is -1 with the bits 0x2, 0x10, 0x20, 0x40, 0x80, 0x100 and 0x200 cleared. Those
        // bits add up to 1010, and -1 - 1010 = -1011. For example, if only writable is missing,
        // bit 0x10 stays set, the mask is -995, and the reflective path runs.
        if (mask0 == -1011) {
            // Every parameter with a default value was present.
            return ProfileElementValueResponse(
                identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
                topic = topic as String,
                translations = translations,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                writable = writable as Boolean,
                maxChars = maxChars as Int,
                min = min as Int,
                max = max as Int,
                minNumberOfValues = minNumberOfValues as Int,
                maxNumberOfValues = maxNumberOfValues as Int
            )
        }
        // Otherwise the synthetic constructor fills in the defaults for the unset bits.
        val localConstructor: Constructor<ProfileElementValueResponse> = this.constructorRef
            ?: ProfileElementValueResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The constructor lookup lists the ten property types, then an extra Int for the mask and
        // Util.DEFAULT_CONSTRUCTOR_MARKER. The arguments here follow the same shape, ending with
        // mask0 and null. A topic that is still null is passed as is, because its set bit makes
        // the constructor use the default.
        return localConstructor.newInstance(
            identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
            topic,
            translations,
            type ?: throw Util.missingProperty("type", "type", reader),
            writable,
            maxChars,
            min,
            max,
            minNumberOfValues,
            maxNumberOfValues,
            mask0,
            null
        )    }

    override fun toJson(writer: JsonWriter, response: ProfileElementValueResponse?) {
        // This adapter cannot write null. Callers that need JSON null must wrap it with
        // nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whether or not it held a default on read. A round trip therefore
        // turns a missing defaulted key into an explicit value.
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, response.identifier)
        writer.name("topic")
        stringAdapter.toJson(writer, response.topic)
        // translations go out under the key values, matching the name that fromJson reads at index
        // 2.
        writer.name("values")
        nullableListOfProfileElementTranslationResponseAdapter.toJson(writer, response.translations)
        writer.name("type")
        stringAdapter.toJson(writer, response.type)
        writer.name("writable")
        // writable is a non-null Boolean here, so the primitive adapter never receives null.
        booleanAdapter.toJson(writer, response.writable)
        writer.name("maxChars")
        intAdapter.toJson(writer, response.maxChars)
        writer.name("min")
        intAdapter.toJson(writer, response.min)
        writer.name("max")
        intAdapter.toJson(writer, response.max)
        writer.name("minNumberOfValues")
        intAdapter.toJson(writer, response.minNumberOfValues)
        writer.name("maxNumberOfValues")
        intAdapter.toJson(writer, response.maxNumberOfValues)
        writer.endObject()
    }
}
