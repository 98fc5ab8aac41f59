/*
 * Converts between a JSON object and CydaLorResponse, whose seven properties are all nullable.
 * fromJson reads each known key with an Int, String or Boolean adapter and skips any other key. No
 * mask is kept, so absent keys and JSON nulls both end up as null. The JSON key "matched" maps to
 * the property isSimilarity in both directions.
 */
package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@SuppressWarnings("Detekt.all", "detekt", "ktlint")
class CydaLorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CydaLorResponse>() {

    /**
     * The positions here are the case numbers in fromJson; "matched" at position 5 feeds
     * isSimilarity.
     */
    private val options =
        JsonReader.Options.of(
            "categoryItemId", "categoryItemName", "categoryId", "categoryName", "categoryItemTranslation", "matched", "text"
        )

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "categoryItemId")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "categoryItemName")

    /**
     * The label names the property isSimilarity, not the JSON key "matched", because this adapter
     * serves that property.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isSimilarity")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CydaLorResponse").append(')')
    }

    /**
     * Nothing here is required: a value is never checked for null, and a repeated key simply
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): CydaLorResponse {
        var categoryItemId: Int? = null
        var categoryItemName: String? = null
        var categoryId: Int? = null
        var categoryName: String? = null
        var categoryItemTranslation: String? = null
        // Holds the JSON "matched" value until it is passed as isSimilarity.
        var matched: Boolean? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categoryItemId = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    categoryItemName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    categoryId = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    categoryItemTranslation = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    matched = nullableBooleanAdapter.fromJson(reader)
                }
                6 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every argument is passed explicitly, so any default values in the constructor are not
        // used and a missing key becomes null.
        return CydaLorResponse(
            categoryItemId = categoryItemId,
            categoryItemName = categoryItemName,
            categoryId = categoryId,
            categoryName = categoryName,
            categoryItemTranslation = categoryItemTranslation,
            isSimilarity = matched,
            text = text
        )
    }

    /**
     * Writes all seven keys with isSimilarity under "matched", so output read back by fromJson
     * gives the same values.
     */
    override fun toJson(writer: JsonWriter, value: CydaLorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryItemId")
        nullableIntAdapter.toJson(writer, value.categoryItemId)
        writer.name("categoryItemName")
        nullableStringAdapter.toJson(writer, value.categoryItemName)
        writer.name("categoryId")
        nullableIntAdapter.toJson(writer, value.categoryId)
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value.categoryName)
        writer.name("categoryItemTranslation")
        nullableStringAdapter.toJson(writer, value.categoryItemTranslation)
        writer.name("matched")
        nullableBooleanAdapter.toJson(writer, value.isSimilarity)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
