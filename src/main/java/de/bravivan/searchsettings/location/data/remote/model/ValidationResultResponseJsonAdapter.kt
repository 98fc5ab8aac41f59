/*
 * Reads and writes ValidationResultResponse as a JSON envelope with one required key,
 * validationResult. The nested object goes to Moshi's adapter for ValidationResultEntity. Unknown
 * keys in the envelope are skipped. An absent key and a null value throw different errors. Writing
 * emits only that single key.
 */
package de.bravivan.searchsettings.location.data.remote.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidationResultResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValidationResultResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("validationResult")

    /**
     * Moshi resolves this delegate once per adapter instance, and all nested parsing goes through
     * it.
     */
    private val validationResultEntityAdapter: JsonAdapter<ValidationResultEntity> =
        moshi.adapter(
            ValidationResultEntity::class.java,
            emptySet<Annotation>(), "validationResult"
        )

    /**
     * 46 is 21 for the prefix, 24 for "ValidationResultResponse" and 1 for the closing
     * parenthesis.
     */
    override fun toString() = buildString(46) {
        append("GeneratedJsonAdapter(").append("ValidationResultResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ValidationResultResponse = reader.run {
        beginObject()
        var validationResult: ValidationResultEntity? = null
        while (hasNext()) {
            when (selectName(options)) {
                // Errors raised inside the nested object come from this delegate call. A JSON null
                // here throws an unexpected-null error.
                0 -> validationResult = validationResultEntityAdapter.fromJson(this) ?: throw Util.unexpectedNull("validationResult", "validationResult", this)

                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // A key that never appeared leaves the variable null, which is reported as a missing
        // property.
        ValidationResultResponse(validationResult = validationResult ?: throw Util.missingProperty("validationResult", "validationResult", this))
    }

    override fun toJson(writer: JsonWriter, response: ValidationResultResponse?) {
        // Only a null top-level value is rejected; wrapping the adapter with nullSafe is how
        // callers write null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("validationResult")
            validationResultEntityAdapter.toJson(this, response.validationResult)
            endObject()
        }
    }
}
