package app.serialization

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

/**
 * JsonConverter over Moshi: classes annotated @JsonClass use the adapters Moshi generated for
 * them, the others are read through the adapter factories the Moshi instance was built with.
 */
class MoshiJsonConverter(private val moshi: Moshi) : JsonConverter {

    /**
     * Throws JsonDataException when the text is the JSON literal null, as T is not nullable here.
     */
    override fun <T> fromJson(json: String, clazz: Class<T>): T =
        moshi.adapter(clazz).fromJson(json) ?: throw JsonDataException("null for ${clazz.name}")

    /**
     * Writes the value as its runtime class; null is written as the JSON literal null.
     */
    override fun <T> toJson(value: T): String {
        // There is no runtime class to pick an adapter from, so the literal is written directly.
        if (value == null) return "null"
        // value is an instance of its own runtime class, so the adapter for that class accepts it.
        @Suppress("UNCHECKED_CAST")
        return toJsonAs(value, value.javaClass as Class<T>)
    }

    /**
     * The adapter is picked by clazz, so a subclass value is written as clazz describes it.
     */
    override fun <T> toJsonAs(value: T, clazz: Class<T>): String = moshi.adapter(clazz).toJson(value)
}
