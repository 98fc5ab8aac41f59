/*
 * Reads and writes UserDataResponse as a JSON object with one optional key, servicePassword.
 * Unlike the required fields elsewhere, a missing or null servicePassword does not throw; both
 * cases leave it null. toJson always writes the key name and hands a null value to the string
 * adapter unchanged.
 */
package de.bravivan.messenger.app.settings.datasettings.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("servicePassword")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "servicePassword")

    /**
     * 38 is the exact result length: 21 prefix characters, 16 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UserDataResponse").append(')') }

    override fun fromJson(reader: JsonReader): UserDataResponse {
        var servicePassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so a JSON null is stored as is, and a repeated key keeps
                // its last value.
                0 -> servicePassword = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the key is absent, servicePassword stays at its initial null.
        return UserDataResponse(
                servicePassword = servicePassword
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("servicePassword")
        nullableStringAdapter.toJson(writer, value_.servicePassword)
        writer.endObject()
    }
}
