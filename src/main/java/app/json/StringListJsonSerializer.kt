/*
 * Lets a JSON field hold either a string array or a single value and decodes both as List<String>;
 * encoding passes lists through unchanged.
 */
package app.json

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

object StringListJsonSerializer : JsonTransformingSerializer<List<String>>(
    ListSerializer(String.serializer())
) {
    override fun transformDeserialize(element: JsonElement): JsonElement {
        return when {
            element !is JsonArray -> {
                // For example, "a" becomes ["a"] and then decodes to listOf("a").
                JsonArray(listOf(element))
            }
            else -> element
        }
    }
}
