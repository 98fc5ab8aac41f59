/*
 * Converts LikeLifestyleRequest to and from a JSON object holding a recipient string and a
 * lifestyleIds array of numbers. Both keys are required. A JSON null for either one fails during
 * the loop, and a missing key fails after endObject, so the constructor is reached only with both
 * set. Since no defaults constructor is involved, no mask is kept.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LikeLifestyleRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LikeLifestyleRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recipient", "lifestyleIds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "recipient")

    /**
     * Long::class.javaObjectType gives java.lang.Long, because list elements are boxed and a
     * primitive cannot be a type argument.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "lifestyleIds")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LikeLifestyleRequest").append(')') }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): LikeLifestyleRequest {
        var recipient: String? = null
        var lifestyleIds: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    recipient = stringAdapter.fromJson(reader)
                    if (recipient == null) {
                        throw Util.unexpectedNull("recipient", "recipient", reader)
                    }
                }

                1 -> {
                    // Each element is parsed by Moshi's Long adapter, so non-integral numbers fail
                    // here. An empty array yields an empty list, which passes the null check.
                    lifestyleIds = listOfLongAdapter.fromJson(reader)
                    if (lifestyleIds == null) {
                        throw Util.unexpectedNull("lifestyleIds", "lifestyleIds", reader)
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
        // Recipient is checked first, so an object lacking both keys reports recipient as the
        // missing property.
        if (recipient == null) {
            throw Util.missingProperty("recipient", "recipient", reader)
        }
        if (lifestyleIds == null) {
            throw Util.missingProperty("lifestyleIds", "lifestyleIds", reader)
        }
        return LikeLifestyleRequest(recipient, lifestyleIds)
    }

    override fun toJson(writer: JsonWriter, value: LikeLifestyleRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipient")
        stringAdapter.toJson(writer, value.recipient)
        writer.name("lifestyleIds")
        // The list is written after recipient, but fromJson accepts the two keys in either order.
        listOfLongAdapter.toJson(writer, value.lifestyleIds)
        writer.endObject()
    }
}
