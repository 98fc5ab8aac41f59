/*
 * Moshi JSON adapter that reads and writes MotivationDescriptionResponse. fromJson walks the
 * object's keys, decodes known ones through the delegate adapters and records in a bit mask which
 * ones were present. When both keys appear it calls the constructor directly. Otherwise it passes
 * the mask to the reflective defaults constructor, which is looked up once and cached in
 * constructorRef. toJson writes both fields in a fixed order.
 */
package de.bravivan.renlelor.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MotivationDescriptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MotivationDescriptionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "list")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val listOfMotivationResponseAdapter: JsonAdapter<List<MotivationResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MotivationResponse::class.java),
            emptySet(),
            "list"
        )

    /**
     * Volatile makes the cached constructor visible across threads; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MotivationDescriptionResponse>? = null

    override fun fromJson(reader: JsonReader): MotivationDescriptionResponse {
        reader.beginObject()
        var name: String? = null
        var list: List<MotivationResponse>? = null
        // The mask starts with all bits set. Clearing bit 0 marks name as present and clearing bit
        // 1 marks list as present, and any bit still set tells the defaults constructor to use
        // that parameter's default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra JSON fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for name throws instead of falling back to the default; only a
                    // missing key uses the default.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    list = listOfMotivationResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("list", "list", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // With both keys present, -1 and ~1 and ~2 gives 0xfffffffc, so the direct call runs and
        // the !! cannot fail.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MotivationDescriptionResponse(name!!, list!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MotivationDescriptionResponse> = this.constructorRef
                ?: MotivationDescriptionResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter. If only name arrived, mask is
            // 0xfffffffd, so bit 1 is still set and list falls back to emptyList().
            return localConstructor.newInstance(
                name,
                list,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MotivationDescriptionResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("list")
        listOfMotivationResponseAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("MotivationDescriptionResponse").append(')')
    }
}
