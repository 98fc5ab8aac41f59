/*
 * Converts LikeMessageRequest to and from JSON with Moshi's streaming reader and writer. Reading
 * stores each known key in a local and uses a bit mask to track whether the optional aboutMeId key
 * appeared. It then builds the object either through the primary constructor or through Kotlin's
 * defaults constructor, which is found by reflection once and cached. A key whose value is null
 * fails at once, and a required key that is absent fails after the object ends.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * [LikeMessageRequest] =
 * {
 *     [LikeMessageRequest.recipient] : [String],
 *     [LikeMessageRequest.category] : [String],
 *     [LikeMessageRequest.aboutMeId] : [Int]|[null]
 * }
 * ```
 */
@Suppress("DEPRECATION")
class LikeMessageRequestJsonAdapter internal constructor(moshi: Moshi) : JsonAdapter<LikeMessageRequest>() {
    /**
     * selectName returns the index of a name in this list, so the when branches 0, 1 and 2 depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipient", "category", "aboutMeId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "recipient"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "aboutMeId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(LikeMessageRequest)"

    @Volatile
    private var constructorRef: Constructor<LikeMessageRequest>? = null

    override fun fromJson(reader: JsonReader): LikeMessageRequest? {
        reader.beginObject()
        var recipient: String? = null
        var category: String? = null
        var aboutMeId: Int? = null
        // Every bit starts set, meaning use the default; reading aboutMeId clears bit 2, leaving
        // 0xfffffffb (-5).
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unknown name, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> recipient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "recipient",
                    "recipient",
                    reader
                )

                1 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "category",
                    "category",
                    reader
                )

                2 -> {
                    aboutMeId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // Matches only when aboutMeId was present, even as null; {"recipient":"a","category":"b"}
        // leaves mask at -1 and takes the reflective path.
        if (mask == 0xfffffffb.toInt()) {
            return LikeMessageRequest(
                recipient = recipient ?: throw Util.missingProperty("recipient", "recipient", reader),
                category = category ?: throw Util.missingProperty("category", "category", reader),
                aboutMeId = aboutMeId
            )
        }

        // The parameter types match the defaults constructor: the three properties, the int mask
        // whose set bits pick defaults, and a marker passed as null.
        val constructor: Constructor<LikeMessageRequest> = this.constructorRef ?: LikeMessageRequest::
        class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).apply {
            this@LikeMessageRequestJsonAdapter.constructorRef = this
        }

        return constructor.newInstance(
            recipient ?: throw Util.missingProperty("recipient", "recipient", reader),
            category ?: throw Util.missingProperty("category", "category", reader),
            aboutMeId,
            mask,
            null // DefaultConstructorMarker
        )
    }

    /**
     * All three names are always written; whether a null aboutMeId reaches the output depends on
     * the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value_: LikeMessageRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val value = value_
        writer.beginObject()
        writer.name("recipient")
        stringAdapter.toJson(writer, value.recipient)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("aboutMeId")
        nullableIntAdapter.toJson(writer, value.aboutMeId)
        writer.endObject()
    }
}
