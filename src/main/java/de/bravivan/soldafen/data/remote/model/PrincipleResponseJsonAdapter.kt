/*
 * Converts PrincipleResponse objects to and from JSON objects with description, identifier and
 * name properties. fromJson clears one mask bit for each property it reads and rejects a JSON null
 * for description and name. It builds the object directly or through a cached reflective
 * default-argument constructor. toJson writes the three names in the same fixed order.
 */
package de.bravivan.soldafen.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class PrincipleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PrincipleResponse>() {
    @Volatile
    private var constructorRef: Constructor<PrincipleResponse>? = null

    private val options = JsonReader.Options.of("description", "identifier", "name")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")

    private val nullableStringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "identifier")

    /**
     * 39 is the exact result length: 21 prefix characters, 17 for the class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PrincipleResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PrincipleResponse {
        var description: String? = null
        var identifier: String? = null
        var name: String? = null
        // A cleared bit marks a property that was read; set bits use the constructor's default value
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    identifier = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    // Skipping both the name and its value leaves the reader on the next property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0x1, 0x2 and 0x4 were all cleared. If identifier is absent, mask ends as
        // -8 or 0x2 = -6, and the reflective constructor receives -6, so identifier takes its
        // default.
        if (mask == -8) {
            return PrincipleResponse(description = description as String, identifier = identifier,
                name = name as String
            )
        }
        // Looks up the synthetic constructor once and reuses it from constructorRef. Its
        // parameters are three Strings, an Int mask and the DefaultConstructorMarker.
        val localConstructor = constructorRef ?: PrincipleResponse::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return localConstructor.newInstance(description, identifier, name, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: PrincipleResponse?) {
        // A null object throws. Wrap this adapter with nullSafe() to allow null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value.identifier)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
