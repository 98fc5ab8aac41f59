/*
 * Maps an Icebreaker to and from a JSON object holding an id, an optional profile picture URL, a
 * boolean flag and a list of image pairs. fromJson collects each recognized key into a nullable
 * local and skips unknown ones. It builds the Icebreaker only after the object closes, so keys may
 * arrive in any order. Each list element is read and written by Moshi's adapter for
 * IcebreakerImagePair. toJson emits the four keys in the order listed in options.
 */
package de.bravivan.icebreaker.core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION", "UncheckedCast", "ArrayInDataClass")
class IcebreakerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Icebreaker>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is the id, 1 the URL, 2 the
     * flag and 3 the images.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iceBreakerId",
            "myProfilePictureUrl", "photoReleaseCelebration", "images")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "iceBreakerId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "myProfilePictureUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "photoReleaseCelebration")

    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would lose
     * through erasure.
     */
    private val listOfIcebreakerImagePairAdapter: JsonAdapter<List<IcebreakerImagePair>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            IcebreakerImagePair::class.java), emptySet(), "images")

    /**
     * 32 is the exact result length: 21 for the prefix, 10 for "Icebreaker" and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Icebreaker").append(')')
    }

    override fun fromJson(reader: JsonReader): Icebreaker {
        var iceBreakerId: String? = null
        var myProfilePictureUrl: String? = null
        // A boxed Boolean lets null mean the key was not seen, while false remains a real value.
        var photoReleaseCelebration: Boolean? = null
        var images: List<IcebreakerImagePair>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    iceBreakerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iceBreakerId",
                            "iceBreakerId", reader)
                }
                1 -> {
                    // myProfilePictureUrl is the only optional field here; an absent key or a JSON
                    // null both give null.
                    myProfilePictureUrl = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    photoReleaseCelebration = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photoReleaseCelebration",
                            "photoReleaseCelebration", reader)
                }
                3 -> {
                    images = listOfIcebreakerImagePairAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
                            "images", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"iceBreakerId":"x","images":[]} fails here as missing
        // photoReleaseCelebration, while an empty images list on its own is accepted.
        return Icebreaker(
                iceBreakerId = iceBreakerId ?: throw Util.missingProperty("iceBreakerId", "iceBreakerId",
                        reader),
                myProfilePictureUrl = myProfilePictureUrl,
                photoReleaseCelebration = photoReleaseCelebration ?: throw Util.missingProperty("photoReleaseCelebration", "photoReleaseCelebration", reader),
                images = images ?: throw Util.missingProperty("images", "images", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Icebreaker?) {
        // Null is rejected; wrap this adapter with nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iceBreakerId")
        stringAdapter.toJson(writer, value.iceBreakerId)
        writer.name("myProfilePictureUrl")
        nullableStringAdapter.toJson(writer, value.myProfilePictureUrl)
        writer.name("photoReleaseCelebration")
        booleanAdapter.toJson(writer, value.photoReleaseCelebration)
        writer.name("images")
        listOfIcebreakerImagePairAdapter.toJson(writer, value.images)
        writer.endObject()
    }
}
