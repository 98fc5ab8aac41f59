/*
 * Converts IcebreakerImagePairEntity to and from a JSON object of seven string properties. The
 * pair id and the two image id and URL pairs are required, while mySelection and partnerSelection
 * are optional. Reading fills one local per key as keys arrive in any order, then checks the
 * required ones once the object closes. Writing emits all seven names in a fixed order matching
 * the options list.
 */
package de.bravivan.icebreaker.core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IcebreakerImagePairEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IcebreakerImagePairEntity>() {
    /**
     * Key order here fixes the indices 0 to 6 that the when branches below match on, so inserting
     * a name requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imagePairId", "firstImageId", "firstImageUrl",
        "secondImageId", "secondImageUrl", "mySelection", "partnerSelection")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "imagePairId")

    /**
     * Registered under the mySelection name but used for partnerSelection as well, since both are
     * nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mySelection")

    override fun fromJson(reader: JsonReader): IcebreakerImagePairEntity {
        var imagePairId: String? = null
        var firstImageId: String? = null
        var firstImageUrl: String? = null
        var secondImageId: String? = null
        var secondImageUrl: String? = null
        var mySelection: String? = null
        var partnerSelection: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Indices 0 to 4 are the required strings: a literal null fails at once through
                // unexpectedNull, naming the JSON key and the property.
                0 -> imagePairId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("imagePairId", "imagePairId", reader)
                1 -> firstImageId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("firstImageId", "firstImageId", reader)
                2 -> firstImageUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("firstImageUrl", "firstImageUrl", reader)
                3 -> secondImageId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("secondImageId", "secondImageId", reader)
                4 -> secondImageUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("secondImageUrl", "secondImageUrl", reader)
                // The two selections accept absence and null alike, both leaving the value null.
                5 -> mySelection = nullableStringAdapter.fromJson(reader)
                6 -> partnerSelection = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked in argument order, so if firstImageId and secondImageUrl are
        // both absent, only firstImageId is reported.
        return IcebreakerImagePairEntity(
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

    /**
     * Names are written in the same order as the options list; the selections are written through
     * the nullable adapter even when null.
     */
    override fun toJson(writer: JsonWriter, value_: IcebreakerImagePairEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imagePairId")
        stringAdapter.toJson(writer, value_.imagePairId)
        writer.name("firstImageId")
        stringAdapter.toJson(writer, value_.firstImageId)
        writer.name("firstImageUrl")
        stringAdapter.toJson(writer, value_.firstImageUrl)
        writer.name("secondImageId")
        stringAdapter.toJson(writer, value_.secondImageId)
        writer.name("secondImageUrl")
        stringAdapter.toJson(writer, value_.secondImageUrl)
        writer.name("mySelection")
        nullableStringAdapter.toJson(writer, value_.mySelection)
        writer.name("partnerSelection")
        nullableStringAdapter.toJson(writer, value_.partnerSelection)
        writer.endObject()
    }

    /**
     * 47 is 21 prefix characters, 25 for the type name and one for the parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("IcebreakerImagePairEntity").append(')')
    }
}
