/*
 * Converts between JSON objects and SimilarityElementValuesDao using Moshi, reading the element
 * key directly as the domain SimilarityElementKey type. Keys are matched against the options list,
 * each value goes into a nullable local, and unknown keys are skipped. The object is built only
 * after the closing brace. No defaults are applied: every field except elementKey must appear with
 * a non-null value, or reading throws. Writing emits all six keys in a fixed order, including
 * elementKey when it is null.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementKey
import com.squareup.moshi.internal.Util

class SimilarityElementValuesDaoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SimilarityElementValuesDao>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("identifier",
            "elementKey",
            "topic",
            "minNumberOfValues",
            "maxNumberOfValues",
            "values")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "identifier")

    private val nullableSimilarityElementKeyAdapter: JsonAdapter<SimilarityElementKey?> =
            moshi.adapter(SimilarityElementKey::class.java, emptySet(), "elementKey")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "topic")

    /**
     * This single int adapter serves both minNumberOfValues and maxNumberOfValues.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "minNumberOfValues")

    private val listOfSimilarityValueDaoAdapter: JsonAdapter<List<SimilarityValueDao>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SimilarityValueDao::class.java), emptySet(), "values")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SimilarityElementValuesDao").append(')')
    }

    override fun fromJson(reader: JsonReader): SimilarityElementValuesDao {
        var identifier: Long? = null
        var elementKey: SimilarityElementKey? = null
        var topic: String? = null
        var minNumberOfValues: Int? = null
        var maxNumberOfValues: Int? = null
        var values: List<SimilarityValueDao>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the options order, from 0 for identifier through 5 for values. A
            // repeated key overwrites the earlier value, and an explicit null for any non-null
            // field throws through unexpectedNull.
            when (reader.selectName(options)) {
                0 -> identifier = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("identifier", "identifier", reader)
                // Whatever adapter Moshi holds for SimilarityElementKey decodes this field; a JSON
                // null or an absent key leaves elementKey null.
                1 -> elementKey = nullableSimilarityElementKeyAdapter.fromJson(reader)
                2 -> topic = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("topic", "topic", reader)
                3 -> minNumberOfValues = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("minNumberOfValues", "minNumberOfValues", reader)
                4 -> maxNumberOfValues = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("maxNumberOfValues", "maxNumberOfValues", reader)
                5 -> values = listOfSimilarityValueDaoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("values", "values", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys are reported through missingProperty in argument order, so an
        // object lacking both identifier and topic reports identifier first, and none is reported
        // until the whole object has been consumed.
        return SimilarityElementValuesDao(
            identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
            elementKey = elementKey,
            topic = topic ?: throw Util.missingProperty("topic", "topic", reader),
            minNumberOfValues = minNumberOfValues ?: throw
                    Util.missingProperty("minNumberOfValues", "minNumberOfValues", reader),
            maxNumberOfValues = maxNumberOfValues ?: throw
                    Util.missingProperty("maxNumberOfValues", "maxNumberOfValues", reader),
            values = values ?: throw Util.missingProperty("values", "values", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SimilarityElementValuesDao?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed by these calls and does not depend on the order in which the keys
        // were read.
        writer.beginObject()
        writer.name("identifier")
        longAdapter.toJson(writer, value_.identifier)
        writer.name("elementKey")
        nullableSimilarityElementKeyAdapter.toJson(writer, value_.elementKey)
        writer.name("topic")
        stringAdapter.toJson(writer, value_.topic)
        writer.name("minNumberOfValues")
        intAdapter.toJson(writer, value_.minNumberOfValues)
        writer.name("maxNumberOfValues")
        intAdapter.toJson(writer, value_.maxNumberOfValues)
        writer.name("values")
        listOfSimilarityValueDaoAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
