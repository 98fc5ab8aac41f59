/*
 * Unwraps an object whose single "user" key holds a MyUserResponse, using the adapter Moshi
 * supplies for that type. Other keys are skipped, and both a null and an absent "user" throw.
 */
package de.bravivan.user.data.remote.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MyUserWrapperResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyUserWrapperResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    /**
     * The "user" string is the name Moshi reports in errors from this delegate.
     */
    private val myUserResponseAdapter: JsonAdapter<MyUserResponse> =
            moshi.adapter(MyUserResponse::class.java, emptySet(), "user")

    override fun toString(): String {
        // The capacity is 21 + 21 ("MyUserWrapperResponse") + 1 = 43, the exact string length.
        val result = StringBuilder(43)
        result.append("GeneratedJsonAdapter(").append("MyUserWrapperResponse").append(")")
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): MyUserWrapperResponse {
        var user: MyUserResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under "user" fails at once. If "user" repeats, the last occurrence
                // wins.
                0 -> user = myUserResponseAdapter.fromJson(reader) ?: throw unexpectedNull("user",
                    "user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Throws when the object had no "user" key, for example an empty {}.
        return MyUserWrapperResponse(
                user = user ?: throw missingProperty("user", "user", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: MyUserWrapperResponse?) {
        // A null value is rejected unless the adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("user")
        myUserResponseAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
