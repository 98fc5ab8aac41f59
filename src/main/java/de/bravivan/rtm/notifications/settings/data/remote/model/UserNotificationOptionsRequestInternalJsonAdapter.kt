/*
 * Converts UserNotificationOptionsRequestInternal to and from a JSON object with five boolean
 * keys, so Moshi can read and write the POST body. fromJson streams the object, keeping each
 * recognised key in a nullable local and skipping any other name, and builds the data class only
 * after it has seen every key. toJson writes the five keys in a fixed order through one shared
 * Boolean adapter. When a flag is added or renamed, the options list, the when branch indexes and
 * the constructor arguments must all change together.
 */
package de.bravivan.rtm.notifications.settings.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class UserNotificationOptionsRequestInternalJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserNotificationOptionsRequestInternal>() {

    /**
     * Index order here must match the when branches in fromJson: "marketing" is 0 through
     * "briveTro" at 4.
     */
    private val options =
        JsonReader.Options
            .of("marketing",
                "messageReceived",
                "newVisitor",
                "guidanceActivity",
                "briveTro")

    /**
     * One Boolean adapter serves all five fields, and the "marketing" name passed here only labels
     * lookup errors.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "marketing")

    override fun fromJson(reader: JsonReader): UserNotificationOptionsRequestInternal {
        // A null local means that key has not been read yet, which lets the code report missing
        // keys after the loop.
        var marketing: Boolean? = null
        var messageReceived: Boolean? = null
        var newVisitor: Boolean? = null
        var guidanceActivity: Boolean? = null
        var briveTro: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other name. A repeated
            // key overwrites the earlier value, so marketing true followed by marketing false ends
            // as false.
            when (reader.selectName(options)) {
                // An explicit JSON null for a key throws here, apart from the check for an absent
                // key.
                0 ->
                    marketing =
                        booleanAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("marketing", "marketing", reader)
                1 ->
                    messageReceived =
                        booleanAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("messageReceived", "messageReceived", reader)
                2 ->
                    newVisitor =
                        booleanAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("newVisitor", "newVisitor", reader)
                3 ->
                    guidanceActivity =
                        booleanAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("guidanceActivity", "guidanceActivity", reader)
                4 ->
                    briveTro =
                        booleanAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("briveTro", "briveTro",
                                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared throws missingProperty, so an object without briveTro fails
        // even if the other four values are valid.
        return UserNotificationOptionsRequestInternal(
            marketing = marketing ?: throw Util.missingProperty("marketing", "marketing", reader),
            messageReceived = messageReceived ?: throw Util.missingProperty("messageReceived",
                "messageReceived", reader),
            newVisitor = newVisitor ?: throw Util.missingProperty("newVisitor", "newVisitor",
                reader),
            guidanceActivity = guidanceActivity ?: throw
                    Util.missingProperty("guidanceActivity", "guidanceActivity", reader),
            briveTro = briveTro ?: throw
                    Util.missingProperty("briveTro", "briveTro", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UserNotificationOptionsRequestInternal?) {
        // A null value is refused here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("marketing")
        booleanAdapter.toJson(writer, value_.marketing)
        writer.name("messageReceived")
        booleanAdapter.toJson(writer, value_.messageReceived)
        writer.name("newVisitor")
        booleanAdapter.toJson(writer, value_.newVisitor)
        writer.name("guidanceActivity")
        booleanAdapter.toJson(writer, value_.guidanceActivity)
        writer.name("briveTro")
        booleanAdapter.toJson(writer, value_.briveTro)
        writer.endObject()
    }

    /**
     * The capacity of 60 is the exact length of the result: 21 prefix characters, 38 for the class
     * name and the closing parenthesis.
     */
    override fun toString(): String =
        buildString(60) {
            append("GeneratedJsonAdapter(")
            append("UserNotificationOptionsRequestInternal")
            append(')')
        }
}
