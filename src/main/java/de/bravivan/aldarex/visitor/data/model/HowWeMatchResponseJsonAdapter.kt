/*
 * Reads and writes HowWeMatchResponse as JSON through Moshi, using one Int adapter shared by the
 * four score keys and a nullable Boolean adapter for approximated. fromJson fills local variables
 * key by key, then builds the response. It requires that matchingpoints is present and falls back
 * to 0 for absent scores. toJson writes the five keys in the same order as the options list.
 */
package de.bravivan.aldarex.visitor.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress(
    "DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "GrazieInspection", "XmlExtractResource"
)
class HowWeMatchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HowWeMatchResponse>() {
    /**
     * Positions in this list are the indices 0 to 4 that selectName returns below; reordering it
     * means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("matchingpoints", "personality"
            , "habits", "interests", "approximated")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet()
            , "matchingpoints")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "approximated")

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("HowWeMatchResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): HowWeMatchResponse {
        var matchingpoints: Int? = null
        // Scores start at 0 so an absent key yields the same default as the constructor; only
        // matchingpoints starts null so its absence can be detected.
        var personality: Int? = 0
        var habits: Int? = 0
        var interests: Int? = 0
        var approximated: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any score key throws instead of falling back to 0; only a
                // missing key gets the default.
                0 -> matchingpoints = intAdapter.fromJson(reader) ?: throw unexpectedNull("matchingpoints", "matchingpoints", reader)
                1 -> personality = intAdapter.fromJson(reader) ?: throw unexpectedNull("personality", "personality", reader)
                2 -> habits = intAdapter.fromJson(reader) ?: throw unexpectedNull("habits", "habits", reader)
                3 -> interests = intAdapter.fromJson(reader) ?: throw unexpectedNull("interests", "interests"
                        , reader)
                // Unlike the scores, a JSON null here is kept as null.
                4 -> approximated = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"matchingpoints":7,"habits":3} gives matchingpoints 7, habits 3, personality
        // 0, interests 0 and approximated null; without matchingpoints, missingProperty is thrown.
        return HowWeMatchResponse(
                matchingpoints = matchingpoints ?: throw missingProperty("matchingpoints",
                "matchingpoints", reader),
                personality = personality ?: 0,
                habits = habits ?: 0,
                interests = interests ?: 0,
                approximated = approximated
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HowWeMatchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("matchingpoints")
        intAdapter.toJson(writer, value_.matchingpoints)
        writer.name("personality")
        intAdapter.toJson(writer, value_.personality)
        writer.name("habits")
        intAdapter.toJson(writer, value_.habits)
        writer.name("interests")
        intAdapter.toJson(writer, value_.interests)
        writer.name("approximated")
        nullableBooleanAdapter.toJson(writer, value_.approximated)
        writer.endObject()
    }
}
