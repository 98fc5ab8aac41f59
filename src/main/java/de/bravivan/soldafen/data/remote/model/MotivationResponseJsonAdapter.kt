/*
 * Converts MotivationResponse to and from a JSON object with the keys identifier, name and
 * description. fromJson matches keys by their index in options. identifier may hold a JSON null,
 * but a null name or description throws. Each key seen clears its bit in mask. When every key is
 * present, the primary constructor is called directly. Otherwise the reflective default-arguments
 * constructor is looked up once, cached in constructorRef and given the mask. toJson always writes
 * all three keys, including a null identifier.
 */
package de.bravivan.soldafen.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class MotivationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MotivationResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(MotivationResponse)"

    @Volatile
    private var constructorRef: Constructor<MotivationResponse>? = null

    /**
     * The positions 0, 1 and 2 must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identifier",
        "name",
        "description",
    )
    /**
     * Passes JSON null through for identifier instead of throwing; name and description share the
     * non-null stringAdapter below.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "identifier")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): MotivationResponse {
        var identifier: String? = null
        var name: String? = null
        var description: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null result still clears bit 0, so an explicit JSON null counts as
                    // present, and null rather than any default is passed on.
                    identifier = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // The same adapter as name; a null value throws with the description key in
                    // the message.
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader,
                        )
                    mask = mask and 4.inv()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0, 1 and 2 cleared is -8, so all three keys were read.
        if (mask == -8) {
            return MotivationResponse(
                identifier = identifier,
                name = name as String,
                description = description as String,
            )
        }
        // Absent properties are filled in by the default-arguments constructor
        val constructor = constructorRef
            ?: MotivationResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Set bits mark the parameters to default; if only description is missing, mask is -1 & ~1
        // & ~2 = -4, leaving bit 2 set.
        return constructor.newInstance(identifier, name, description, mask, null)
    }

    override fun toJson(writer: JsonWriter, response: MotivationResponse?) {
        if (response == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("identifier")
        // Writes the identifier key even when the value is null, through the nullable adapter.
        nullableStringAdapter.toJson(writer, response.identifier)
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.name("description")
        stringAdapter.toJson(writer, response.description)
        writer.endObject()
    }
}
