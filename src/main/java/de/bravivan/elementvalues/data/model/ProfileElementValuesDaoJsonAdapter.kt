/*
 * Converts ProfileElementValuesDao to and from a JSON object with two required array keys,
 * elementValues and similarities. The list adapters are resolved from Moshi at construction.
 * Reading and writing each item goes through whatever adapters Moshi has for
 * ProfileElementValueDao and SimilarityElementValuesDao.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProfileElementValuesDaoJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileElementValuesDao>() {
    /**
     * Indexes 0 and 1 here match the when-branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "elementValues",
        "similarities"
    )

    /**
     * The parameterized List type makes Moshi return a list adapter that delegates each element to
     * the ProfileElementValueDao adapter.
     */
    private val listOfProfileElementValueDaoAdapter: JsonAdapter<List<ProfileElementValueDao>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProfileElementValueDao::class.java), emptySet(), "elementValues")

    private val listOfSimilarityElementValuesDaoAdapter: JsonAdapter<List<SimilarityElementValuesDao>> = moshi.adapter(Types.newParameterizedType(List::class.java, SimilarityElementValuesDao::class.java), emptySet(), "similarities")

    override fun toString(): String = "GeneratedJsonAdapter(ProfileElementValuesDao)"

    override fun fromJson(reader: JsonReader): ProfileElementValuesDao {
        // Both locals start null, and null after the loop means the key never appeared.
        var elementValues: List<ProfileElementValueDao>? = null
        var similarities: List<SimilarityElementValuesDao>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted as an empty list. Only JSON null or a missing key
                // makes this fail.
                0 -> elementValues = listOfProfileElementValueDaoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("elementValues", "elementValues", reader)
                1 -> similarities = listOfSimilarityElementValuesDaoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("similarities", "similarities", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Both lists are checked after the closing brace, so a missing key is reported only once
        // the whole object has been read.
        reader.endObject()
        return ProfileElementValuesDao(
            elementValues = elementValues ?: throw Util.missingProperty("elementValues", "elementValues", reader),
            similarities = similarities ?: throw Util.missingProperty("similarities", "similarities", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dao: ProfileElementValuesDao?) {
        // This adapter cannot write null. Callers must wrap it with nullSafe() to write JSON null.
        if (dao == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("elementValues")
        listOfProfileElementValueDaoAdapter.toJson(writer, dao.elementValues)
        writer.name("similarities")
        listOfSimilarityElementValuesDaoAdapter.toJson(writer, dao.similarities)
        writer.endObject()
    }
}
