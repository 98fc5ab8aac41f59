/*
 * Reads and writes a wrapper JSON object whose single known key, "userNotificationOptions", holds
 * a nested UserNotificationOptionsResponseInternal. The nested value goes through whatever adapter
 * Moshi returns for that type. Other keys are skipped. A JSON null and an absent key fail with
 * different errors.
 */
package de.bravivan.rtm.notifications.settings.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class UserNotificationOptionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserNotificationOptionsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userNotificationOptions")

    private val userNotificationOptionsResponseInternalAdapter:
        JsonAdapter<UserNotificationOptionsResponseInternal> =
        moshi.adapter(
            UserNotificationOptionsResponseInternal::class.java,
            emptySet(),
            "userNotificationOptions"
        )

    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(").append("UserNotificationOptionsResponse")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): UserNotificationOptionsResponse {
        // null here means the key has not been seen yet. Because an explicit null throws inside
        // the loop, a value still null after the loop means the key was absent.
        var userNotificationOptions: UserNotificationOptionsResponseInternal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    userNotificationOptions = userNotificationOptionsResponseInternalAdapter.fromJson(reader)
                    if (userNotificationOptions == null) {
                        throw unexpectedNull(
                            "userNotificationOptions",
                            "userNotificationOptions",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // missingProperty is thrown only after endObject, so an input like {} is consumed
        // completely before it fails.
        return UserNotificationOptionsResponse(
            userNotificationOptions = userNotificationOptions
                ?: throw missingProperty(
                    "userNotificationOptions",
                    "userNotificationOptions",
                    reader
                )
        )
    }

    /**
     * A null response throws. Otherwise the nested options are written through the same delegated
     * adapter that fromJson uses.
     */
    override fun toJson(writer: JsonWriter, response: UserNotificationOptionsResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userNotificationOptions")
        userNotificationOptionsResponseInternalAdapter.toJson(writer, response.userNotificationOptions)
        writer.endObject()
    }
}
