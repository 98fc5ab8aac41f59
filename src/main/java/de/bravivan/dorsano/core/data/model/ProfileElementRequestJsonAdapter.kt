/*
 * Converts ProfileElementRequest objects to and from JSON objects with Moshi, using one child
 * adapter per value type. Reading walks the object key by key and matches each key against the
 * options list. It stores each value in a local and builds the object only after the object
 * closes. Writing emits every key in a fixed order. identifier is the only required field, and the
 * four value fields are all optional.
 */
package de.bravivan.dorsano.core.data.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProfileElementRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileElementRequest>() {
    /**
     * Option indexes 0 to 4 are the branch numbers in fromJson, so this order and the when
     * branches must change together.
     */
    private val options = JsonReader.Options.of("identifier", "valueSingleChoice", "valueMultiChoice", "valueNumber", "valueFreetext")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "identifier")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "valueSingleChoice")

    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "valueMultiChoice")

    /**
     * javaObjectType asks for the boxed Integer so the adapter can return null for a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "valueNumber")

    override fun toString(): String {
        // Capacity 43 is the exact length: 21 characters of prefix, 21 of the class name and one
        // closing parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("ProfileElementRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ProfileElementRequest? {
        var identifier: String? = null
        var valueSingleChoice: String? = null
        var valueMultiChoice: List<String>? = null
        var valueNumber: Int? = null
        var valueFreetext: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    identifier = stringAdapter.fromJson(reader)
                    // A JSON null for identifier fails here; an absent key fails later, when the
                    // result is built.
                    if (identifier == null) {
                        throw unexpectedNull("identifier",
                            "identifier", reader)
                    }
                }
                1 -> valueSingleChoice = nullableStringAdapter.fromJson(reader)
                2 -> valueMultiChoice = nullableListOfStringAdapter.fromJson(reader)
                3 -> valueNumber = nullableIntAdapter.fromJson(reader)
                // A key seen twice keeps its last value; an optional field that is absent and one
                // that is null both end as null.
                4 -> valueFreetext = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProfileElementRequest(
            identifier = identifier ?: throw missingProperty("identifier",
                "identifier", reader),
            valueSingleChoice = valueSingleChoice,
            valueMultiChoice = valueMultiChoice,
            valueNumber = valueNumber,
            valueFreetext = valueFreetext
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileElementRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        // Null values still get their name written; whether the pair reaches the output depends on
        // the writer's serializeNulls setting.
        writer.name("valueSingleChoice")
        nullableStringAdapter.toJson(writer, value_.valueSingleChoice)
        writer.name("valueMultiChoice")
        nullableListOfStringAdapter.toJson(writer, value_.valueMultiChoice)
        writer.name("valueNumber")
        nullableIntAdapter.toJson(writer, value_.valueNumber)
        writer.name("valueFreetext")
        nullableStringAdapter.toJson(writer, value_.valueFreetext)
        writer.endObject()
    }
}
