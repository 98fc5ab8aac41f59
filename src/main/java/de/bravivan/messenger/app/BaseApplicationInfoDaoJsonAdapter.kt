/*
 * Converts BaseApplicationInfoDao to and from a JSON object through Moshi's streaming reader and
 * writer. fromJson matches each key by its position in options and reads its value with one shared
 * String adapter into a nullable local. It builds the object only after the whole JSON object is
 * consumed, so a missing key or a null value for any of the three keys ends in an exception.
 * toJson writes the three keys in a fixed order and rejects a null value.
 */
package de.bravivan.messenger.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ArrayInDataClass")
class BaseApplicationInfoDaoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseApplicationInfoDao>() {
    /**
     * The key order sets the indexes that selectName returns, so 0, 1 and 2 in fromJson must keep
     * the same order as these keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("DEFAULT_VERSION_CODE",
    "DEFAULT_ANDROID_SDK_INT", "DEFAULT_KEY_VERSION_NAME")

    private val stringAdapter: JsonAdapter<String> =
	moshi.adapter(String::class.java, emptySet(), "versionCode")

    override fun fromJson(reader: JsonReader): BaseApplicationInfoDao {
        var versionCode: String? = null
        var androidSdk: String? = null
        var versionName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    versionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCode",
                    "DEFAULT_VERSION_CODE", reader)
                }
                1 -> {
                    androidSdk = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("androidSdk",
                    "DEFAULT_ANDROID_SDK_INT", reader)
                }
                2 -> {
                    versionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionName",
                    "DEFAULT_KEY_VERSION_NAME", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also discards any nested object or array under an unknown key,
                    // which keeps the reader aligned with the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A duplicate key keeps its last value, while a key that was never seen leaves its local
        // null and fails here.
        return BaseApplicationInfoDao(
            versionCode = versionCode ?: throw Util.missingProperty("versionCode",
          "DEFAULT_VERSION_CODE", reader),
            androidSdk = androidSdk ?: throw Util.missingProperty("androidSdk",
          "DEFAULT_ANDROID_SDK_INT", reader),
            versionName = versionName ?: throw Util.missingProperty("versionName",
          "DEFAULT_KEY_VERSION_NAME", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BaseApplicationInfoDao?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("DEFAULT_VERSION_CODE")
        stringAdapter.toJson(writer, value.versionCode)
	writer.name("DEFAULT_ANDROID_SDK_INT")
        stringAdapter.toJson(writer, value.androidSdk)
	writer.name("DEFAULT_KEY_VERSION_NAME")
        stringAdapter.toJson(writer, value.versionName)
        writer.endObject()
    }

    /**
     * The 44 equals the length of the label appended below, so the builder never has to grow.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("BaseApplicationInfoDao").append(')')
    }
}
