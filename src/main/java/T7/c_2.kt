package T7

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.`internal`.Util as MoshiInternalUtil

/**
 * Moshi's adapter helpers (com.squareup.moshi.internal.Util) under the short names some generated
 * JSON adapters use: [x] is unexpectedNull, [o] is missingProperty and [c] is
 * DEFAULT_CONSTRUCTOR_MARKER.
 */
object c_2 {
    /**
     * Marker passed last to a Kotlin defaults constructor; the !! throws on first use of c_2 if
     * Moshi's marker is null.
     */
    @JvmField
    val c: Class<*> = MoshiInternalUtil.DEFAULT_CONSTRUCTOR_MARKER!!

    /** The error for a non-null property that was read as JSON null. */
    @JvmStatic
    fun x(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        MoshiInternalUtil.unexpectedNull(propertyName, jsonName, reader)

    /** The error for a required property whose key was absent from the JSON object. */
    @JvmStatic
    fun o(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        MoshiInternalUtil.missingProperty(propertyName, jsonName, reader)
}
