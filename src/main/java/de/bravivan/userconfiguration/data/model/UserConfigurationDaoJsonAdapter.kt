/*
 * Converts between a UserConfigurationDao and a JSON object with one required field, "map", which
 * holds string keys mapped to booleans. The map adapter is resolved once from a parameterized
 * Map<String, Boolean> type. Boolean is given as its boxed class because generic type arguments
 * cannot be primitives. Reading skips unknown names and checks for the field only after the
 * closing brace.
 */
package de.bravivan.userconfiguration.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserConfigurationDaoJsonAdapter(moshi: Moshi) : JsonAdapter<UserConfigurationDao>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "map"
    )

    private val mapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Boolean::class.javaObjectType
                ),
            emptySet(),
            "map"
            )

    /**
     * Capacity 42: 21 prefix characters, 20 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("UserConfigurationDao").append(')')
        }

    override fun fromJson(reader: JsonReader): UserConfigurationDao {
        var map: Map<String, Boolean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "map" throws here, while an absent key throws after
                // the loop.
                0 -> map = mapOfStringBooleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("map", "map", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value however deeply it nests, so the loop
                    // resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserConfigurationDao(
            map = map ?: throw Util.missingProperty("map", "map", reader)
            )
    }

    override fun toJson(writer: JsonWriter, dao: UserConfigurationDao?) {
        if (dao == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("map")
        mapOfStringBooleanAdapter.toJson(writer, dao.map)
        writer.endObject()
    }
}
