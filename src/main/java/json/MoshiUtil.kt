package json

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.`internal`.Util as MoshiInternalUtil

/**
 * The helpers that the generated JSON adapters of the app call, as Moshi's own
 * (com.squareup.moshi.internal.Util) under the name these adapters import.
 */
object MoshiUtil {
    /** Marker type closing the parameter list of a Kotlin defaults constructor. */
    @JvmField
    val DEFAULT_CONSTRUCTOR_MARKER: Class<*> = MoshiInternalUtil.DEFAULT_CONSTRUCTOR_MARKER!!

    /** The error for a non-null property that was read as JSON null. */
    @JvmStatic
    fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        MoshiInternalUtil.unexpectedNull(propertyName, jsonName, reader)

    /** The error for a required property whose key was absent from the JSON object. */
    @JvmStatic
    fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        MoshiInternalUtil.missingProperty(propertyName, jsonName, reader)
}
