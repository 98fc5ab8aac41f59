/*
 * Converts ValidationResultNotification to and from a JSON object with a single message key. When
 * message is present, the entity is built through its ordinary constructor. When it is absent, the
 * adapter finds the Kotlin synthetic default-arguments constructor by reflection, caches it, and
 * lets it supply the default. An integer mask tells that constructor which parameters were given.
 * Writing always emits message.
 */
package de.bravivan.searchsettings.location.data.remote.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class ValidationResultNotificationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValidationResultNotification>() {
    /**
     * Volatile publishes the lazily found constructor to other threads. Two threads may both look
     * it up, which only repeats the reflection work.
     */
    @Volatile
    private var constructorRef: Constructor<ValidationResultNotification>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet<Annotation>(), "message"
        )

    /**
     * 50 is 21 for the prefix, 28 for "ValidationResultNotification" and 1 for the closing
     * parenthesis.
     */
    override fun toString() = buildString(50) {
        append("GeneratedJsonAdapter(").append("ValidationResultNotification").append(')')
    }

    override fun fromJson(reader: JsonReader): ValidationResultNotification = reader.run {
        beginObject()
        var message: String? = null
        // -1 while message is missing, -2 once it has been read
        var mask0 = -1
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    message = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("message", "message", this)
                    // -1 has every bit set. Clearing bit 0 gives -2, which marks parameter 0
                    // (message) as supplied.
                    mask0 = -2
                }

                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // The cast cannot fail in this branch, because a null message already threw when it was
        // read.
        if (mask0 == -2) {
            ValidationResultNotification(
                message = message as String
            )
        } else {
            // Missing message: the synthetic constructor applies the default value
            val localConstructor = constructorRef
                ?: ValidationResultNotification::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Mask -1 marks message as not supplied, so the synthetic constructor ignores the null
            // passed in and uses the default. The trailing null fills the DefaultConstructorMarker
            // slot.
            localConstructor.newInstance(message, mask0, null)
        }
    }

    /**
     * Only a null top-level value is rejected; callers wrap the adapter with nullSafe to allow
     * writing null.
     */
    override fun toJson(writer: JsonWriter, notification: ValidationResultNotification?) {
        if (notification == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("message")
            stringAdapter.toJson(this, notification.message)
            endObject()
        }
    }
}
