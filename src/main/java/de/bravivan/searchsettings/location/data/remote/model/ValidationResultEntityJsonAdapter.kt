/*
 * Maps ValidationResultEntity to a JSON object whose keys are notification and valid. The valid
 * key feeds the Kotlin property isValid. Reading collects both values, skips unknown keys, and
 * lets notification be absent or null, while valid must appear. Writing emits notification and
 * then valid through the same delegate adapters.
 */
package de.bravivan.searchsettings.location.data.remote.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidationResultEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValidationResultEntity>() {
    /**
     * Position 1 is "valid" rather than the property name "isValid", so the error calls below pass
     * both names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notification", "valid")

    private val nullableValidationResultNotificationAdapter:
        JsonAdapter<ValidationResultNotification?> =
        moshi.adapter(
            ValidationResultNotification::class.java,
            emptySet<Annotation>(), "notification"
        )

    /**
     * Boolean::class.java resolves to the primitive boolean class, so Moshi returns its
     * non-nullable boolean adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet<Annotation>(), "isValid"
        )

    /**
     * 44 is 21 for the prefix, 22 for "ValidationResultEntity" and 1 for the closing parenthesis.
     */
    override fun toString() = buildString(44) {
        append("GeneratedJsonAdapter(").append("ValidationResultEntity").append(')')
    }

    override fun fromJson(reader: JsonReader) = reader.run {
        beginObject()
        var notification: ValidationResultNotification? = null
        var isValid: Boolean? = null
        while (hasNext()) {
            when (selectName(options)) {
                // A null or absent notification simply stays null.
                0 -> notification = nullableValidationResultNotificationAdapter.fromJson(this)

                1 -> isValid = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull("isValid", "valid", this)

                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // If valid never appeared, isValid is still null and construction fails with a
        // missing-property error naming both isValid and valid.
        ValidationResultEntity(notification = notification, isValid = isValid ?: throw Util.missingProperty("isValid", "valid", this))
    }

    override fun toJson(writer: JsonWriter, entity: ValidationResultEntity?) {
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("notification")
            nullableValidationResultNotificationAdapter.toJson(this, entity.notification)
            // The key is written as "valid" to match what fromJson reads, not as the property
            // name.
            name("valid")
            booleanAdapter.toJson(this, entity.isValid)
            endObject()
        }
    }
}
