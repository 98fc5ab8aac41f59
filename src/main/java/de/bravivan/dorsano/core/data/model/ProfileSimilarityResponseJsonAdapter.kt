/*
 * Converts ProfileSimilarityResponse objects to and from JSON with Moshi: a numeric identifier and
 * a list of answers, each read by Moshi's adapter for ProfileSimilarityValueResponse. fromJson
 * tracks in a bit mask whether answers was seen. If it was, the ordinary constructor is called. If
 * not, a reflective constructor is called with the mask so the class can supply its own value.
 * That constructor is looked up once and kept in constructorRef.
 */
package de.bravivan.dorsano.core.data.model

import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ProfileSimilarityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileSimilarityResponse>() {
    private val options = JsonReader.Options.of("identifier", "answers")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "identifier")

    private val listOfProfileSimilarityValueResponseAdapter =
        moshi.adapter<List<ProfileSimilarityValueResponse>>(Types.newParameterizedType(List::class.java,
        ProfileSimilarityValueResponse::class.java), emptySet(), "answers")

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("ProfileSimilarityResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ProfileSimilarityResponse? {
        var identifier: Long? = null
        var answers: List<ProfileSimilarityValueResponse>? = null
        // Starts with all bits set; each set bit marks a constructor parameter that was not read.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    identifier = longAdapter.fromJson(reader)
                    if (identifier == null) {
                        throw unexpectedNull("identifier",
                            "identifier", reader)
                    }
                }
                1 -> {
                    answers = listOfProfileSimilarityValueResponseAdapter.fromJson(reader)
                    if (answers == null) {
                        throw unexpectedNull("answers",
                            "answers", reader)
                    }

                    // Clears bit 1, the second parameter: -1 and 0xfffffffd leaves every bit set
                    // except that one.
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
        // Equality means answers was read; the cast cannot fail because a null answers throws
        // before the mask changes.
        return if (mask0 == 0xfffffffd.toInt()) {
            ProfileSimilarityResponse(
                identifier = identifier ?: throw missingProperty("identifier",
                    "identifier", reader),
                answers = answers as List<ProfileSimilarityValueResponse>
            )
        } else {
            // With answers absent, this is Kotlin's default-argument constructor taking a
            // primitive long, the list, the mask and a marker passed as null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProfileSimilarityResponse> = this.constructorRef ?:
                ProfileSimilarityResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                List::class.java, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // identifier stays required here; answers goes in as null and its set mask bit lets
            // the constructor use its default.
            localConstructor.newInstance(identifier ?: throw missingProperty("identifier",
                "identifier", reader), answers, mask0, null)
        }
    }

    /**
     * Volatile makes a constructor stored by one thread visible to others; two threads may both
     * look it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileSimilarityResponse>? = null

    override fun toJson(writer: JsonWriter, value_: ProfileSimilarityResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        longAdapter.toJson(writer, value_.identifier)
        writer.name("answers")
        listOfProfileSimilarityValueResponseAdapter.toJson(writer, value_.answers)
        writer.endObject()
    }
}
