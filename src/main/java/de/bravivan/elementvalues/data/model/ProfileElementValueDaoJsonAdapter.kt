/*
 * Converts ProfileElementValueDao to and from a JSON object through Moshi, using ten keys. The
 * constructor gets one delegate adapter per property type from the given Moshi instance, and
 * fromJson and toJson both use those delegates. fromJson reads each key's value into a nullable
 * local and skips keys it does not know. It checks for missing required values only after the
 * closing brace, so the order of keys in the input does not matter. toJson rejects a null object
 * instead of writing JSON null.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for ProfileElementValueDao. Only identifier, translations and writable may be
 * absent or null; every other property must be present and non-null, or reading fails.
 */
class ProfileElementValueDaoJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileElementValueDao>() {
    /**
     * The position of each name here is the index that selectName returns, and the when-branches
     * in fromJson depend on that order. Inserting a name means renumbering every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identifier",
        "topic",
        "translations",
        "type",
        "writable",
        "maxChars",
        "min",
        "max",
        "minNumberOfValues",
        "maxNumberOfValues"            
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "identifier")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "topic")

    private val nullableListOfProfileElementTranslationDaoAdapter: JsonAdapter<List<ProfileElementTranslationDao>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProfileElementTranslationDao::class.java), emptySet(), "translations")

    /**
     * The boxed Boolean type is used, so a JSON null for writable decodes to null instead of
     * failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "writable")

    /**
     * One Int adapter serves maxChars, min, max, minNumberOfValues and maxNumberOfValues, because
     * Moshi resolves it by type alone.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "maxChars")

    override fun toString(): String = "GeneratedJsonAdapter(ProfileElementValueDao)"

    override fun fromJson(reader: JsonReader): ProfileElementValueDao {
        // Each local starts as null, so after the loop a null means the key was absent. For the
        // three optional properties, a null can also mean the key held JSON null.
        var identifier: String? = null
        var topic: String? = null
        var translations: List<ProfileElementTranslationDao>? = null
        var type: String? = null
        var writable: Boolean? = null
        var maxChars: Int? = null
        var min: Int? = null
        var max: Int? = null
        var minNumberOfValues: Int? = null
        var maxNumberOfValues: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 -> identifier = nullableStringAdapter.fromJson(reader)
                // A JSON null for a required key fails right here, naming the key. A key that is
                // absent altogether is caught only by missingProperty after the loop.
                1 -> topic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topic", "topic", reader)
                2 -> translations = nullableListOfProfileElementTranslationDaoAdapter.fromJson(reader)
                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                4 -> writable = nullableBooleanAdapter.fromJson(reader)
                5 -> maxChars = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxChars", "maxChars", reader)
                6 -> min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
                7 -> max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
                8 -> minNumberOfValues = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minNumberOfValues", "minNumberOfValues", reader)
                9 -> maxNumberOfValues = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxNumberOfValues", "maxNumberOfValues", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the missing-key checks below. A missing required
        // key therefore throws only after the whole object has been read.
        reader.endObject()
        // Absent identifier, translations or writable stay null; there is no defaulting in this adapter.
        return ProfileElementValueDao (
            identifier=identifier,
            topic=topic ?: throw Util.missingProperty("topic", "topic", reader),
            translations=translations,
            type=type ?: throw Util.missingProperty("type", "type", reader),
            writable=writable,
            maxChars=maxChars ?: throw Util.missingProperty("maxChars", "maxChars", reader),
            min=min ?: throw Util.missingProperty("min", "min", reader),
            max=max ?: throw Util.missingProperty("max", "max", reader),
            minNumberOfValues=minNumberOfValues ?: throw Util.missingProperty("minNumberOfValues", "minNumberOfValues", reader),
            maxNumberOfValues=maxNumberOfValues ?: throw Util.missingProperty("maxNumberOfValues", "maxNumberOfValues", reader)

        )    }

    /**
     * Writes every property, including nulls for identifier, translations and writable, in the same key
     * order that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, dao: ProfileElementValueDao?) {
        // This adapter cannot write null. Callers that need JSON null must wrap it with
        // nullSafe().
        if (dao == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, dao.identifier)
        writer.name("topic")
        stringAdapter.toJson(writer, dao.topic)
        writer.name("translations")
        nullableListOfProfileElementTranslationDaoAdapter.toJson(writer, dao.translations)
        writer.name("type")
        stringAdapter.toJson(writer, dao.type)
        writer.name("writable")
        nullableBooleanAdapter.toJson(writer, dao.writable)
        writer.name("maxChars")
        intAdapter.toJson(writer, dao.maxChars)
        writer.name("min")
        intAdapter.toJson(writer, dao.min)
        writer.name("max")
        intAdapter.toJson(writer, dao.max)
        writer.name("minNumberOfValues")
        intAdapter.toJson(writer, dao.minNumberOfValues)
        writer.name("maxNumberOfValues")
        intAdapter.toJson(writer, dao.maxNumberOfValues)
        writer.endObject()
    }
}
