/*
 * Converts RandomUserResponse to and from JSON with Moshi, sharing one String adapter for every
 * field. fromJson matches each key against a fixed options table and gathers values in nullable
 * locals. It builds the response only after the object closes, so key order does not matter and a
 * repeated key's last value wins. toJson writes the fields in the fixed order chiffre, status,
 * email.
 */
package de.bravivan.messenger.app.settings.debugsettings.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RandomUserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RandomUserResponse>() {
    /**
     * selectName returns the position in this list: chiffre 0, status 1, email 2. The when
     * branches in fromJson depend on that order, so reordering one means reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chiffre",
"status", "email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "chiffre")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RandomUserResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): RandomUserResponse {
        var chiffre: String? = null
        var status: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key outside the options gives -1 and is skipped; for example an extra "id":5 does
            // not change the result.
            when (reader.selectName(options)) {
                0 -> {
                    chiffre = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here at once, while a key that never
                    // appears is only caught after endObject.
                    if (chiffre == null) {
                        throw Util.unexpectedNull("chiffre", "chiffre", reader)
                    }
                }

                1 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }

                2 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field still null here never appeared in the object, so missingProperty is thrown. For
        // example, an object with only chiffre and status fails on email.
        return RandomUserResponse(
            chiffre = chiffre ?: throw Util.missingProperty("chiffre", "chiffre",
                    reader),
            status = status ?: throw Util.missingProperty("status", "status",
                    reader),
            email = email ?: throw Util.missingProperty("email", "email",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RandomUserResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chiffre")
        stringAdapter.toJson(writer, value.chiffre)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
