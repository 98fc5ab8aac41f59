/*
 * Reads and writes CallerInformation as a JSON object with eight keys. fromJson collects each key
 * into a nullable local, in any order, and constructs the object after endObject. Six required
 * keys throw if they are sent as null or left out, while age and photoUrl stay null in either
 * case. toJson writes all eight keys in a fixed order, and the nullable values go through adapters
 * that accept null.
 */
package de.bravivan.videocall.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class CallerInformationJsonAdapter(moshi: Moshi) : JsonAdapter<CallerInformation>() {
    /**
     * Positions here are the numbers selectName returns. Reordering names without changing the
     * when branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "displayName", "age", "gender",
        "photoUrl", "channelToken", "channel",
        "cipherName", "sharedSecret"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "displayName")
    /**
     * javaObjectType asks for the boxed Integer, so a JSON null can be read as null instead of
     * failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "age")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "photoUrl")
    override fun toString(): String {
        return "GeneratedJsonAdapter(CallerInformation)"
    }
    override fun fromJson(reader: JsonReader): CallerInformation {
        var displayName: String? = null
        var age: Int? = null
        var gender: String? = null
        var photoUrl: String? = null
        var channelToken: String? = null
        var channel: String? = null
        var cipherName: String? = null
        var sharedSecret: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: "age":null matches index 1 and yields null, while "gender":null matches
            // index 2 and throws at once, naming that key.
            when (reader.selectName(options)) {
                0 ->
                    displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
                1 ->
                    age = nullableIntAdapter.fromJson(reader)
                2 ->
                    gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
                3 ->
                    photoUrl = nullableStringAdapter.fromJson(reader)
                4 ->
                    channelToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelToken", "channelToken", reader)
                5 ->
                    channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel", reader)
                6 ->
                    cipherName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cipherName", "cipherName", reader)
                7 ->
                    sharedSecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharedSecret", "sharedSecret", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required property still null at this point was never in the object. missingProperty
        // reports the first such key in this order and throws.
        return CallerInformation(
            displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
            age = age,
            gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
            photoUrl = photoUrl,
            channelToken = channelToken ?: throw Util.missingProperty("channelToken", "channelToken", reader),
            channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
            cipherName = cipherName ?: throw Util.missingProperty("cipherName", "cipherName", reader),
            sharedSecret = sharedSecret ?: throw Util.missingProperty("sharedSecret", "sharedSecret", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: CallerInformation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        // When age is null, the writer's serializeNulls setting decides whether the name and a
        // null are emitted or dropped.
        writer.name("age")
        nullableIntAdapter.toJson(writer, value.age)
        writer.name("gender")
        stringAdapter.toJson(writer, value.gender)
        writer.name("photoUrl")
        nullableStringAdapter.toJson(writer, value.photoUrl)
        writer.name("channelToken")
        stringAdapter.toJson(writer, value.channelToken)
        writer.name("channel")
        stringAdapter.toJson(writer, value.channel)
        writer.name("cipherName")
        stringAdapter.toJson(writer, value.cipherName)
        writer.name("sharedSecret")
        stringAdapter.toJson(writer, value.sharedSecret)
        writer.endObject()
    }
}
