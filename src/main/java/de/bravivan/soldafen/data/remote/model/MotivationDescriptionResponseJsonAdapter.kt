/*
 * Converts MotivationDescriptionResponse to and from a JSON object with the keys name and list,
 * using Moshi adapters for strings and for lists of MotivationResponse. fromJson matches each key
 * by its index in options, decodes the value and clears one bit of mask for each key it sees. The
 * final mask then picks either the primary constructor or the reflective default-arguments
 * constructor, which is cached in constructorRef. toJson writes both keys every time, in a fixed
 * order.
 */
package de.bravivan.soldafen.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class MotivationDescriptionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MotivationDescriptionResponse>() {
    @Volatile
    private var constructorRef: Constructor<MotivationDescriptionResponse>? = null

    /**
     * The index order must match the when branches in fromJson: 0 is name and 1 is list.
     */
    private val options = JsonReader.Options.of("name", "list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val listOfMotivationResponseAdapter = moshi.adapter<List<MotivationResponse>>(
        Types.newParameterizedType(
            List::class.java,
            MotivationResponse::class.java,
        ),
        emptySet(),
        "list",
    )

    override fun toString(): String = "GeneratedJsonAdapter(MotivationDescriptionResponse)"

    override fun fromJson(reader: JsonReader): MotivationDescriptionResponse {
        reader.beginObject()
        var name: String? = null
        var list: List<MotivationResponse>? = null
        // Starts with all bits set; bit 0 stands for name and bit 1 for list, and a set bit means
        // the key was absent.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws, whereas an absent key only leaves its bit set.
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    list = listOfMotivationResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("list", "list", reader)
                    mask = mask and 2.inv()
                }
                else -> {
                    // Unknown keys are skipped, name first and then value, so parsing continues
                    // with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, so this branch runs only when both keys were read.
        if (mask == -4) {
            return MotivationDescriptionResponse(
                name = name as String,
                list = list as List<MotivationResponse>,
            )
        }
        // Absent properties are filled in by the default-arguments constructor
        val constructor = constructorRef
            ?: MotivationDescriptionResponse::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The mask tells the synthetic constructor which parameters to take from their defaults;
        // with only name present, mask is -2, so list is defaulted.
        return constructor.newInstance(name, list, mask, null)
    }

    override fun toJson(writer: JsonWriter, response: MotivationDescriptionResponse?) {
        if (response == null) {
            // Null input is rejected here; a nullSafe() wrapper is what makes a null value
            // writable.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.name("list")
        listOfMotivationResponseAdapter.toJson(writer, response.list)
        writer.endObject()
    }
}
