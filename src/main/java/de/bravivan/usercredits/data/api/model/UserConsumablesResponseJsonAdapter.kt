/*
 * Converts between a JSON object with one optional integer field, "amount", and a
 * UserConsumablesResponse. Reading accepts any field order and skips unknown names. A missing
 * amount never fails: the local stays null and is passed through. Writing always emits the
 * "amount" name and hands null to the integer adapter when the value is null.
 */
package de.bravivan.usercredits.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserConsumablesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserConsumablesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount"
    )

    /**
     * Int::class.javaObjectType requests the boxed Integer type, so the adapter can carry null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "amount"
        )

    override fun toString(): String =
        buildString(45) {
            // Capacity 45: 21 prefix characters, 23 for the type name, 1 for the parenthesis.
            append("GeneratedJsonAdapter(").append("UserConsumablesResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): UserConsumablesResponse {
        var amount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserConsumablesResponse(
            amount = amount,
            )
    }

    override fun toJson(writer: JsonWriter, response: UserConsumablesResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableIntAdapter.toJson(writer, response.amount)
        writer.endObject()
    }
}
