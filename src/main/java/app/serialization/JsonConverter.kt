/*
 * Converts between JSON text and objects, with explicit classes where given.
 */
package app.serialization

import PB.e_2

interface JsonConverter {
    fun <T> fromJson(json: String, clazz: Class<T>): T

    @e_2
    fun <T> toJson(value: T): String

    fun <T> toJsonAs(value: T, clazz: Class<T>): String
}
