/*
 * Converts between JSON and MatchProfileSimilarityResponse, whose "topic" and "answers" parameters
 * fall back to constructor defaults when their keys are absent. fromJson records in a bit mask
 * which of those two keys it read. When both were read, it calls the constructor directly.
 * Otherwise it calls a defaults-aware constructor found by reflection and passes the mask, so the
 * unread parameters take their defaults. That reflected constructor is looked up once and cached
 * in a volatile field reused by later calls. "identifier" has no default and must always be
 * present.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class MatchProfileSimilarityResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<MatchProfileSimilarityResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "topic",
            "answers")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "identifier")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "topic")

    private val listOfMatchProfileSimilarityValueResponseAdapter:
            JsonAdapter<List<MatchProfileSimilarityValueResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MatchProfileSimilarityValueResponse::class.java), emptySet(), "answers")

    /**
     * Caches the reflective constructor across calls. It is volatile, so a value stored by one
     * thread is visible to the others. Two threads may both perform the lookup, and whichever
     * result is stored last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<MatchProfileSimilarityResponse>? = null

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("MatchProfileSimilarityResponse").append(')') }

    override fun fromJson(reader: JsonReader): MatchProfileSimilarityResponse {
        var identifier: Int? = null
        var topic: String? = null
        var answers: List<MatchProfileSimilarityValueResponse>? = null
        // All bits start set. Bit 1 (value 2) stands for topic and bit 2 (value 4) for answers,
        // and each bit is cleared once its key is read. A bit still set tells the defaults
        // constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    identifier = intAdapter.fromJson(reader)
                    if (identifier == null) {
                        throw Util.unexpectedNull("identifier", "identifier", reader)
                    }
                }
                1 -> {
                    topic = stringAdapter.fromJson(reader)
                    if (topic == null) {
                        throw Util.unexpectedNull("topic", "topic", reader)
                    }
                    // Reading "topic" clears bit 1: -1 and 2.inv() gives 0xfffffffd.
                    mask = mask and 2.inv()
                }
                2 -> {
                    answers = listOfMatchProfileSimilarityValueResponseAdapter.fromJson(reader)
                    if (answers == null) {
                        throw Util.unexpectedNull("answers", "answers", reader)
                    }
                    // Reading "answers" after topic clears bit 2 as well: 0xfffffffd and 4.inv()
                    // gives 0xfffffff9.
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both defaulted keys were read. Any
        // other value means at least one is missing. For example, reading only topic leaves
        // 0xfffffffd, which takes the else branch.
        if (mask == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (identifier == null) {
                throw Util.missingProperty("identifier", "identifier", reader)
            }
            // These casts hold because reaching this branch means both topic and answers were read
            // and already checked for null.
            @Suppress("UNCHECKED_CAST")
            return MatchProfileSimilarityResponse(
                identifier = identifier as Int,
                topic = topic as String,
                answers = answers as List<MatchProfileSimilarityValueResponse>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MatchProfileSimilarityResponse> =
                this.constructorRef ?:
                MatchProfileSimilarityResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // identifier is checked on both paths because it has no default and the mask never
            // tracks it.
            if (identifier == null) {
                throw Util.missingProperty("identifier", "identifier", reader)
            }
            // The arguments are the three values, with null for any unread parameter, followed by
            // the mask and a null marker. They must match the signature looked up above: Int,
            // String, List, Int and Util.DEFAULT_CONSTRUCTOR_MARKER.
            return localConstructor.newInstance(
                identifier,
                topic,
                answers,
                mask,
                null
            )
        }
    }

    override
            fun toJson(writer: JsonWriter, value_: MatchProfileSimilarityResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        intAdapter.toJson(writer, value_.identifier)
        writer.name("topic")
        stringAdapter.toJson(writer, value_.topic)
        writer.name("answers")
        // toJson always writes all three fields, even when they hold their default values.
        listOfMatchProfileSimilarityValueResponseAdapter.toJson(writer, value_.answers)
        writer.endObject()
    }
}
