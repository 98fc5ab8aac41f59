/*
 * Converts between JSON objects and UserDataResponse using Moshi, reading and writing a single
 * key, servicePassword, through a nullable string adapter. fromJson walks the object's keys, keeps
 * the last servicePassword value seen and skips every other key, while toJson always writes that
 * key and emits JSON null when the property is null.
 */
package de.bravivan.settings.profilesettings.datasettings.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserDataResponse>() {
    private val options = JsonReader.Options.of("servicePassword")
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "servicePassword",
    )

    override fun fromJson(reader: JsonReader): UserDataResponse {
        var servicePassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key and an explicit JSON null both leave servicePassword null, so the
                // two cases cannot be told apart after parsing.
                0 -> servicePassword = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserDataResponse(
            servicePassword = servicePassword,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserDataResponse?) {
        // Null input is rejected here, so callers that need nullable output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("servicePassword")
        nullableStringAdapter.toJson(writer, value_.servicePassword)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("UserDataResponse")
        append(')')
    }
}
