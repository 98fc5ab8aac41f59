/*
 * Recursively converts a Gson element into plain Kotlin maps, lists, numbers, booleans, strings or
 * null.
 */
package com.pubnub.api

import com.google.gson.JsonElement

fun JsonElement.decode(): Any? {
    if (isNull()) return null
    val map = asMap()
    if (map != null) return map.mapValues { it.value.decode() }
    val list = asList()
    if (list != null) return list.map { it.decode() }
    return asNumber() ?: asBoolean() ?: asString()
}
