/*
 * Converts between a JSON object and MutualMatchResponse, which needs both a string pictureUrl and
 * a boolean userUnlockedByMe. fromJson reads the two keys in any order, skips unknown ones and
 * throws as soon as either value is null. After the object ends, a key that never appeared raises
 * a missing-property error. toJson writes both keys in a fixed order.
 */
package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@SuppressWarnings("Detekt.all", "detekt", "ktlint")
class MutualMatchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MutualMatchResponse>() {

    private val options = JsonReader.Options.of("pictureUrl", "userUnlockedByMe")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "pictureUrl")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "userUnlockedByMe")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("MutualMatchResponse").append(')')
    }

    /**
     * Both properties are required, so for input {"pictureUrl":"x"} the loop finishes without
     * error and construction then fails on the missing userUnlockedByMe.
     */
    override fun fromJson(reader: JsonReader): MutualMatchResponse {
        var pictureUrl: String? = null
        var userUnlockedByMe: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pictureUrl = stringAdapter.fromJson(reader)
                    if (pictureUrl == null) {
                        throw Util.unexpectedNull("pictureUrl", "pictureUrl", reader)
                    }
                }
                1 -> {
                    userUnlockedByMe = booleanAdapter.fromJson(reader)
                    if (userUnlockedByMe == null) {
                        throw Util.unexpectedNull("userUnlockedByMe", "userUnlockedByMe", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // At this point each local is null only if its key never appeared, since null values
        // already threw inside the loop.
        return MutualMatchResponse(
            pictureUrl = pictureUrl ?: throw Util.missingProperty("pictureUrl", "pictureUrl", reader),
            userUnlockedByMe = userUnlockedByMe ?: throw Util.missingProperty("userUnlockedByMe", "userUnlockedByMe", reader),
        )
    }

    /**
     * Rejects a null top-level value, then writes pictureUrl followed by userUnlockedByMe.
     */
    override fun toJson(writer: JsonWriter, value: MutualMatchResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pictureUrl")
        stringAdapter.toJson(writer, value.pictureUrl)
        writer.name("userUnlockedByMe")
        booleanAdapter.toJson(writer, value.userUnlockedByMe)
        writer.endObject()
    }
}
