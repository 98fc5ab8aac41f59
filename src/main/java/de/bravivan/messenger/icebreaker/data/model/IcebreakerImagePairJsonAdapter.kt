/*
 * Converts IcebreakerImagePair to and from a JSON object. Fields are read in any order into local
 * variables, and the object is built only after the whole JSON object has been consumed. The five
 * id and URL fields must be present and non-null, while the two selections may be absent or null.
 * Writing emits all seven keys in a fixed order.
 */
package de.bravivan.messenger.icebreaker.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IcebreakerImagePairJsonAdapter(moshi: Moshi) : JsonAdapter<IcebreakerImagePair>() {
    /**
     * The index order here is the contract for the when branches in fromJson: position 0 is
     * imagePairId, and so on through 6 for partnerSelection.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "imagePairId", "firstImageId", "firstImageUrl", "secondImageId", "secondImageUrl",
        "mySelection", "partnerSelection")
    /**
     * Required fields are read through this adapter, and an explicit JSON null for any of them
     * throws through unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "imagePairId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "mySelection")

    override fun toString(): String = "GeneratedJsonAdapter(${"IcebreakerImagePair"})"
    override fun fromJson(reader: JsonReader): IcebreakerImagePair {
        // Every local starts as null, so after the loop a key that never appeared in the JSON can
        // be told apart from one that was read.
        var imagePairId: String? = null
        var firstImageId: String? = null
        var firstImageUrl: String? = null
        var secondImageId: String? = null
        var secondImageUrl: String? = null
        var mySelection: String? = null
        var partnerSelection: String? = null
        reader.beginObject()
        // Keys may arrive in any order, and if a key repeats, its last value wins.
        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not listed in options.
            when (reader.selectName(options)) {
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
                // Selections accept a JSON null and stay null if the key is absent.
                5 -> mySelection = nullableStringAdapter.fromJson(reader)
                6 -> partnerSelection = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, otherwise the next loop pass would try to
                    // read it as a property name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field that never appeared throws missingProperty, which is a different error
        // from the unexpectedNull thrown for an explicit null.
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

    override fun toJson(writer: JsonWriter, value_: IcebreakerImagePair?) {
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
        // mySelection is mutable, so the value written is whatever it holds when toJson is called,
        // not necessarily what was parsed.
        writer.name("mySelection")
        nullableStringAdapter.toJson(writer, value_.mySelection)
        writer.name("partnerSelection")
        nullableStringAdapter.toJson(writer, value_.partnerSelection)
        writer.endObject()
    }
}
