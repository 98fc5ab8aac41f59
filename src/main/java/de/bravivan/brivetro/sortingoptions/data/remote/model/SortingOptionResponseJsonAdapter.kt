package de.bravivan.brivetro.sortingoptions.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SortingOptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SortingOptionResponse>() {
    /**
     * The order of these names fixes the indexes 0 to 3 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "label", "permission", "info")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    private val permissionResponseAdapter: JsonAdapter<PermissionResponse> = moshi.adapter(PermissionResponse::class.java, emptySet(), "permission")

    @Volatile
    private var constructorRef: Constructor<SortingOptionResponse>? = null

    override fun fromJson(reader: JsonReader): SortingOptionResponse {
        var key: String? = null
        var label: String? = null
        var permission: PermissionResponse? = null
        var info: String? = null

        // Each cleared bit in the mask marks a parameter that was read, so the synthetic
        // constructor must take that argument rather than its default. Reading "info" clears bit 2
        // (value 4), so -1 becomes -5.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once for every field, including "info". Only a
                // missing "info" falls back to its default.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                2 -> permission = permissionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permission", "permission", reader)
                3 -> {
                    info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info", reader)
                    mask = mask and -5
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields from
                    // the server never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // "info" was read, so the primary constructor can be called directly
        if (mask == -5) {
            return SortingOptionResponse(
                key ?: throw Util.missingProperty("key", "key", reader),
                label ?: throw Util.missingProperty("label", "label", reader),
                info as String,
                permission ?: throw Util.missingProperty("permission", "permission", reader),
            )
        }
        // Otherwise use the synthetic constructor that applies the default for "info"
        val constructor = constructorRef ?: SortingOptionResponse::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            PermissionResponse::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // A null "info" passed here is replaced by its default, because bit 2 of the mask is still
        // set.
        return constructor.newInstance(
            key ?: throw Util.missingProperty("key", "key", reader),
            label ?: throw Util.missingProperty("label", "label", reader),
            info,
            permission ?: throw Util.missingProperty("permission", "permission", reader),
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: SortingOptionResponse?) {
        if (value == null) {
            // Null is rejected; nullable values need the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("permission")
        permissionResponseAdapter.toJson(writer, value.permission)
        writer.name("info")
        stringAdapter.toJson(writer, value.info)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SortingOptionResponse"})"
}
