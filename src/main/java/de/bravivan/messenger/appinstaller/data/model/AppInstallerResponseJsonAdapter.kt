/*
 * Reads and writes AppInstallerResponse as a JSON object with two required string fields, channel
 * and subscribeKey, through Moshi. fromJson matches each name against a prebuilt options table and
 * sends both fields through one shared String adapter, skipping unknown names. toJson writes both
 * fields in a fixed order and rejects a null value.
 */
package de.bravivan.messenger.appinstaller.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppInstallerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppInstallerResponse>() {
    /**
     * The option indexes 0 and 1 match the branches in fromJson, so reordering these names would
     * swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "channel",
        "subscribeKey"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "channel"
    )

    override fun fromJson(reader: JsonReader): AppInstallerResponse {
        reader.beginObject()

        var channel: String? = null
        var subscribeKey: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws instead of being stored, and a repeated name
                // keeps its last value.
                0 -> channel = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("channel", "channel", reader)
                1 -> subscribeKey = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("subscribeKey", "subscribeKey",
                        reader)
                -1 -> {
                    // Both calls are needed: skipName drops the unknown key and skipValue drops
                    // its value, keeping the reader aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A field missing from the object throws only after the whole object has been read.
        return AppInstallerResponse(
            channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
            subscribeKey = subscribeKey ?: throw Util.missingProperty("subscribeKey", "subscribeKey", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value: AppInstallerResponse?) {
        // A null value is rejected here, so callers wanting nullable output must wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        stringAdapter.toJson(writer, value.channel)
        writer.name("subscribeKey")
        stringAdapter.toJson(writer, value.subscribeKey)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("AppInstallerResponse")
            append(')') }
}
