/*
 * Converts JSON objects to and from BaseSettingsResponse values through Moshi, using one key,
 * settings, which is handled by the adapter Moshi supplies for SettingsResponse. fromJson records
 * in a bit mask whether the key appeared. If it did, the Kotlin constructor is called directly; if
 * not, a reflected default-argument constructor runs so the class's own default for settings
 * applies. That constructor is looked up once and cached in a volatile field.
 */
package de.bravivan.user.settings.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BaseSettingsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseSettingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("settings")

    private val nullableSettingsResponseAdapter: JsonAdapter<SettingsResponse?> =
        moshi.adapter(SettingsResponse::class.java, emptySet(), "settings")

    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BaseSettingsResponse").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<BaseSettingsResponse>? = null
    public override fun fromJson(reader: JsonReader): BaseSettingsResponse {
        var settings: SettingsResponse? = null
        // Every bit starts set, and a set bit tells the default-argument constructor to use the
        // parameter's declared default; bit 0 stands for settings.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    settings = this.nullableSettingsResponseAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the default instead of falling back to it.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the key-present case matches here, because -1 with bit 0 cleared equals 0xfffffffe;
        // an absent key leaves -1 and takes the reflected path.
        if (mask0 == (0xfffffffe).toInt()) {
            @Suppress("UNCHECKED_CAST")
            return BaseSettingsResponse(
                settings = settings
            )
        } else {
            val localConstructor = this.constructorRef ?: BaseSettingsResponse::class.java.getDeclaredConstructor(
                SettingsResponse::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                settings, mask0, null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: BaseSettingsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("settings")
        this.nullableSettingsResponseAdapter.toJson(writer, value.settings)

        writer.endObject()
    }
}
