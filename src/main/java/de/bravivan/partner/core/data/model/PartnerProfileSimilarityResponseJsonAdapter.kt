/*
 * Converts a PartnerProfileSimilarityResponse to and from JSON. "identifier" is required, while
 * "topic" and "answers" are optional because the data class gives them defaults. fromJson records
 * in a bit mask which optional keys were present. When both were present it calls the normal
 * constructor. Otherwise it calls Kotlin's default-argument constructor through reflection and
 * caches that constructor for later calls. toJson writes all three keys.
 */
package de.bravivan.partner.core.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class PartnerProfileSimilarityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PartnerProfileSimilarityResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "topic", "answers")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "identifier"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "topic"
    )

    private val listOfPartnerProfileSimilarityValueResponseAdapter:
        JsonAdapter<List<PartnerProfileSimilarityValueResponse>>

    /**
     * Volatile makes a constructor cached by one thread visible to others. A race only repeats the
     * lookup, which finds the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PartnerProfileSimilarityResponse>? = null

    init {
        listOfPartnerProfileSimilarityValueResponseAdapter =
            moshi.adapter(
                Types.newParameterizedType(
                    List::class.java,
                    PartnerProfileSimilarityValueResponse::class.java
                ),
                emptySet(),
                "answers"
            )
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("PartnerProfileSimilarityResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PartnerProfileSimilarityResponse {
        var identifier: Int? = null
        var topic: String? = null
        var answers: List<PartnerProfileSimilarityValueResponse>? = null
        // Each present defaultable property clears its bit; -7 means topic and answers were both read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val identifier_ = intAdapter.fromJson(reader)
                    if (identifier_ == null) {
                        throw Util.unexpectedNull("identifier", "identifier", reader)
                    }
                    identifier = identifier_
                }
                1 -> {
                    val topic_ = stringAdapter.fromJson(reader)
                    if (topic_ == null) {
                        throw Util.unexpectedNull("topic", "topic", reader)
                    }
                    topic = topic_
                    // Clearing bit 1 marks topic as present and clearing bit 2 marks answers. Bit
                    // 0 is never cleared, because identifier has no default.
                    mask = mask and 2.inv()
                }
                2 -> {
                    val answers_ = listOfPartnerProfileSimilarityValueResponseAdapter.fromJson(
                        reader
                    )
                    if (answers_ == null) {
                        throw Util.unexpectedNull("answers", "answers", reader)
                    }
                    answers = answers_
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both keys are read, the locals are non-null, so the casts hold. If only topic
        // appears, mask is -1 and inv(2), which is -3. The check then fails, and the answers bit
        // stays set.
        if (mask == -7) {
            return PartnerProfileSimilarityResponse(
                identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
                topic = topic as String,
                answers = answers as List<PartnerProfileSimilarityValueResponse>
            )
        }
        // The lookup takes the three property types, an int mask and a DefaultConstructorMarker,
        // which is the signature of the constructor Kotlin provides for default arguments.
        val localConstructor: Constructor<PartnerProfileSimilarityResponse> =
            this.constructorRef ?: PartnerProfileSimilarityResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Each set bit tells that constructor to use the default for its parameter and ignore the
        // null passed here. With mask -3, answers becomes emptyList(). The trailing null fills the
        // marker slot. A missing identifier still fails with missingProperty on this path.
        return localConstructor.newInstance(identifier ?: throw Util.missingProperty("identifier", "identifier", reader), topic, answers, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PartnerProfileSimilarityResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        intAdapter.toJson(writer, value_.identifier)
        writer.name("topic")
        stringAdapter.toJson(writer, value_.topic)
        writer.name("answers")
        listOfPartnerProfileSimilarityValueResponseAdapter.toJson(writer, value_.answers)
        writer.endObject()
    }
}
