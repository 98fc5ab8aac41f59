/*
 * Converts UserNotificationOptionsRequest to and from a JSON object whose only key,
 * userNotificationOptions, holds the nested flags object. The inner object is read and written by
 * the adapter Moshi supplies for UserNotificationOptionsRequestInternal, so this class handles
 * only the outer wrapper.
 */
package de.bravivan.rtm.notifications.settings.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class UserNotificationOptionsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserNotificationOptionsRequest>() {

    private val options = JsonReader.Options.of("userNotificationOptions")

    private val userNotificationOptionsRequestInternalAdapter: JsonAdapter<UserNotificationOptionsRequestInternal> =
        moshi.adapter(UserNotificationOptionsRequestInternal::class.java, emptySet(),
            "userNotificationOptions")

    override fun fromJson(reader: JsonReader): UserNotificationOptionsRequest {
        var userNotificationOptions: UserNotificationOptionsRequestInternal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is the only known key, and any other name is skipped. A repeated key keeps
            // the last value.
            when (reader.selectName(options)) {
                // A JSON null for the nested object throws instead of being stored.
                0 ->
                    userNotificationOptions =
                        userNotificationOptionsRequestInternalAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("userNotificationOptions",
                                    "userNotificationOptions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws missingProperty when the object lacked the key, as with an empty {} input.
        return UserNotificationOptionsRequest(userNotificationOptions =
        userNotificationOptions ?: throw Util.missingProperty("userNotificationOptions",
            "userNotificationOptions", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UserNotificationOptionsRequest?) {
        // A null value is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userNotificationOptions")
        userNotificationOptionsRequestInternalAdapter.toJson(writer,
            value_.userNotificationOptions)
        writer.endObject()
    }

    /**
     * The capacity of 52 is the exact length of the result: 21 + 30 + 1.
     */
    override fun toString(): String =
        buildString(52) {
            append("GeneratedJsonAdapter(")
            append("UserNotificationOptionsRequest")
            append(')')
        }
}
