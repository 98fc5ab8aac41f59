/*
 * Moshi JSON adapter for MotivationResponse. fromJson decodes identifier, name and description by
 * key and clears one mask bit for each key it sees. When all three keys appear the constructor
 * runs directly; otherwise the reflective defaults constructor fills in the missing fields. That
 * constructor is looked up once and kept in constructorRef. toJson always writes all three keys.
 */
package de.bravivan.renlelor.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import de.bravivan.soldafen.domain.model.MotivationIdentifier

import java.lang.reflect.Constructor

class MotivationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MotivationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "name", "description")
    /**
     * The nullable adapter lets identifier be JSON null without error, unlike name and
     * description.
     */
    private val nullableMotivationIdentifierAdapter: JsonAdapter<MotivationIdentifier?> =
        moshi.adapter(
            MotivationIdentifier::class.java, emptySet(), "identifier"
        )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<MotivationResponse>? = null

    override fun fromJson(reader: JsonReader): MotivationResponse {
        reader.beginObject()
        var identifier: MotivationIdentifier? = null
        var name: String? = null
        var description: String? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null identifier is kept and still counts as present, so bit 0 is cleared
                    // as it would be for any value.
                    identifier = nullableMotivationIdentifierAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    // name and description share stringAdapter, and a JSON null for either throws
                    // instead of using the default.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader
                    )
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 through 2 are cleared, so all three keys were present. If
        // description is missing, mask stays 0xfffffffc and parsing takes the reflective path.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MotivationResponse(identifier, name!!, description!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MotivationResponse> = this.constructorRef
                ?: MotivationResponse::class.java.getDeclaredConstructor(
                    MotivationIdentifier::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The argument order must match the getDeclaredConstructor parameter list: the three
            // fields, then the mask, then null for the marker.
            return localConstructor.newInstance(
                identifier,
                name,
                description,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MotivationResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("identifier")
        // identifier goes through the nullable adapter, so a null value is handed to it rather
        // than rejected.
        nullableMotivationIdentifierAdapter.toJson(writer, value.identifier)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MotivationResponse").append(')')
    }
}
