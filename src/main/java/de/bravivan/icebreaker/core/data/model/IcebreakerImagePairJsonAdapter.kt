/*
 * Converts an IcebreakerImagePair to and from a JSON object with seven keys. fromJson reads the
 * object key by key, matches each name against options, and passes the value to either the
 * non-null string adapter or the nullable one. After the closing brace it checks that all five
 * required ids and URLs were seen. toJson writes the same seven keys back in a fixed order,
 * reusing the adapters resolved from Moshi at construction.
 */
package de.bravivan.icebreaker.core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION", "UncheckedCast", "ArrayInDataClass")
class IcebreakerImagePairJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IcebreakerImagePair>() {

    /**
     * Each name's position here is the number selectName returns, so the when branches in fromJson
     * depend on this order. Inserting a key in the middle would shift "mySelection" away from 5
     * and route its value to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imagePairId",
            "firstImageId", "firstImageUrl", "secondImageId", "secondImageUrl", "mySelection",
            "partnerSelection")

    /**
     * This single non-null string adapter serves all five required fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "imagePairId")

    /**
     * Used for mySelection and partnerSelection, which may be absent or JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "mySelection")

    /**
     * The capacity of 41 is the exact length of the result: 21 for the prefix, 19 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("IcebreakerImagePair").append(')')
    }

    override fun fromJson(reader: JsonReader): IcebreakerImagePair {
        // Locals start as null so that, after the loop, null means the key never appeared.
        var imagePairId: String? = null
        var firstImageId: String? = null
        var firstImageUrl: String? = null
        var secondImageId: String? = null
        var secondImageUrl: String? = null
        var mySelection: String? = null
        var partnerSelection: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, such as "extra":1. Both the name
            // and its value are skipped, so unknown keys don't fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required key fails here at once. If a key
                    // appears twice, the later value overwrites the earlier one.
                    imagePairId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imagePairId",
                            "imagePairId", reader)
                }
                1 -> {
                    firstImageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstImageId",
                            "firstImageId", reader)
                }
                2 -> {
                    firstImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstImageUrl",
                            "firstImageUrl", reader)
                }
                3 -> {
                    secondImageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondImageId",
                            "secondImageId", reader)
                }
                4 -> {
                    secondImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondImageUrl",
                            "secondImageUrl", reader)
                }
                5 -> {
                    // An absent key and a JSON null both leave the selection null, so the two
                    // cases can't be told apart afterwards.
                    mySelection = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    partnerSelection = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is reported as missing only here, after the whole
        // object has been consumed.
        return IcebreakerImagePair(
                imagePairId = imagePairId ?: throw Util.missingProperty("imagePairId", "imagePairId",
                        reader),
                firstImageId = firstImageId ?: throw Util.missingProperty("firstImageId",
                        "firstImageId", reader),
                firstImageUrl = firstImageUrl ?: throw Util.missingProperty("firstImageUrl",
                        "firstImageUrl", reader),
                secondImageId = secondImageId ?: throw Util.missingProperty("secondImageId",
                        "secondImageId", reader),
                secondImageUrl = secondImageUrl ?: throw Util.missingProperty("secondImageUrl",
                        "secondImageUrl", reader),
                mySelection = mySelection,
                partnerSelection = partnerSelection
        )
    }

    override fun toJson(writer: JsonWriter, value: IcebreakerImagePair?) {
        // Null input is rejected; callers that need null support wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imagePairId")
        stringAdapter.toJson(writer, value.imagePairId)
        writer.name("firstImageId")
        stringAdapter.toJson(writer, value.firstImageId)
        writer.name("firstImageUrl")
        stringAdapter.toJson(writer, value.firstImageUrl)
        writer.name("secondImageId")
        stringAdapter.toJson(writer, value.secondImageId)
        writer.name("secondImageUrl")
        stringAdapter.toJson(writer, value.secondImageUrl)
        // Whether a null selection is written as null or left out depends on the writer's
        // serializeNulls setting.
        writer.name("mySelection")
        nullableStringAdapter.toJson(writer, value.mySelection)
        writer.name("partnerSelection")
        nullableStringAdapter.toJson(writer, value.partnerSelection)
        writer.endObject()
    }
}
