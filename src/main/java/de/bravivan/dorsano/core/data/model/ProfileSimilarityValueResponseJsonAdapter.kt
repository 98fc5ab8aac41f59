/*
 * Converts ProfileSimilarityValueResponse objects to and from JSON with Moshi, pairing a Long
 * identifier with a String answer. Reading uses a bit mask: clearing a bit when answer is read
 * selects the plain constructor. If answer is missing, a reflective constructor that receives the
 * mask is used instead. identifier is required on both paths, and the constructor for the second
 * path is found on first use and cached.
 */
package de.bravivan.dorsano.core.data.model

import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ProfileSimilarityValueResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileSimilarityValueResponse>() {
    private val options = JsonReader.Options.of("identifier", "answer")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "identifier")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "answer")

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("ProfileSimilarityValueResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ProfileSimilarityValueResponse? {
        var identifier: Long? = null
        var answer: String? = null
        // -1 sets every bit; bit 1 stands for answer, the second constructor parameter.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    identifier = longAdapter.fromJson(reader)
                    // A JSON null for identifier fails here; a key missing entirely fails only
                    // when the result is built.
                    if (identifier == null) {
                        throw unexpectedNull("identifier",
                            "identifier", reader)
                    }
                }
                1 -> {
                    answer = stringAdapter.fromJson(reader)
                    if (answer == null) {
                        throw unexpectedNull("answer",
                            "answer", reader)
                    }

                    // Clearing bit 1 turns -1 into 0xfffffffd, the exact value tested after the
                    // loop.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"identifier":5,"answer":"x"} the mask equals 0xfffffffd, so the plain constructor
        // receives 5 and "x".
        return if (mask0 == 0xfffffffd.toInt()) {
            ProfileSimilarityValueResponse(
                identifier = identifier ?: throw missingProperty("identifier",
                    "identifier", reader),
                answer = answer as String
            )
        } else {
            // For {"identifier":5} bit 1 stays set, so mask0 is -1 and this constructor gets
            // answer as null, with that bit telling it to use its default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProfileSimilarityValueResponse> = this.constructorRef ?:
                ProfileSimilarityValueResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(identifier ?: throw missingProperty("identifier",
                "identifier", reader), answer, mask0, null)
        }
    }

    /**
     * Cached so the reflective lookup runs once per adapter; Volatile lets other threads see the
     * stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileSimilarityValueResponse>? = null

    override fun toJson(writer: JsonWriter, value_: ProfileSimilarityValueResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        longAdapter.toJson(writer, value_.identifier)
        writer.name("answer")
        stringAdapter.toJson(writer, value_.answer)
        writer.endObject()
    }
}
