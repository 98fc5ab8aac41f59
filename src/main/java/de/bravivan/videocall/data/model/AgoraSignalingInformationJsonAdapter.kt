/*
 * Converts AgoraSignalingInformation to and from a JSON object with three string keys. fromJson
 * reads keys in any order into local nullable slots by matching each name against options. It
 * builds the object only after the closing brace, so a key that never appeared fails there. toJson
 * writes all three keys in a fixed order through the one shared string adapter. Both directions
 * reject null: a JSON null for any key, or a null value passed to toJson.
 */
package de.bravivan.videocall.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class AgoraSignalingInformationJsonAdapter(moshi: Moshi) : JsonAdapter<AgoraSignalingInformation>() {
    /**
     * Each name's position in this list is what selectName returns, so the when branches 0, 1 and
     * 2 must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agoraUserId", "token", "agoraAppId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "agoraUserId")
    override fun toString(): String {
        return "GeneratedJsonAdapter(AgoraSignalingInformation)"
    }
    override fun fromJson(reader: JsonReader): AgoraSignalingInformation {
        var agoraUserId: String? = null
        var token: String? = null
        var agoraAppId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"token":"t","agoraUserId":"u","x":1,"agoraAppId":"a"} gives 1, 0, -1, 2. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    agoraUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agoraUserId", "agoraUserId", reader)
                1 ->
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                2 ->
                    agoraAppId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agoraAppId", "agoraAppId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AgoraSignalingInformation(
            agoraUserId = agoraUserId ?: throw Util.missingProperty("agoraUserId", "agoraUserId", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader),
            agoraAppId = agoraAppId ?: throw Util.missingProperty("agoraAppId", "agoraAppId", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: AgoraSignalingInformation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agoraUserId")
        stringAdapter.toJson(writer, value.agoraUserId)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("agoraAppId")
        stringAdapter.toJson(writer, value.agoraAppId)
        writer.endObject()
    }
}
