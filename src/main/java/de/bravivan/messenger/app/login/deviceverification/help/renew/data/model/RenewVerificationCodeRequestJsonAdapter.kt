/*
 * Converts RenewVerificationCodeRequest to and from JSON through one string adapter for its email
 * field. Reading walks the object's keys, keeps the email value and skips every other key. Writing
 * emits an object with just the email key. Both directions throw where the model has no value to
 * give.
 */
package de.bravivan.messenger.app.login.deviceverification.help.renew.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Moshi adapter for [RenewVerificationCodeRequest].
 */
@Suppress("unused")
class RenewVerificationCodeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RenewVerificationCodeRequest>() {
    /**
     * selectName returns 0 for email and -1 for any name not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email")
    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("RenewVerificationCodeRequest")
        append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RenewVerificationCodeRequest {
        reader.beginObject()
        var email: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null email fails at once, while a repeated email key overwrites
                // the earlier value.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "email",
                    "email",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching the end without an email key throws; for example, input {"id":1} skips id and
        // then fails here.
        return RenewVerificationCodeRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: RenewVerificationCodeRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
