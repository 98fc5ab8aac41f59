/*
 * Adds nullable typed accessors to Gson's JsonElement that return null, rather than throwing, when
 * the element is of the wrong kind. It also adds helpers to build an element from any value and to
 * test for JSON null.
 */
package com.pubnub.api

import com.google.gson.JsonElement
import com.google.gson.GsonBuilder

/**
 * The unqualified asBoolean here is Gson's getter property, not this extension, so the call does
 * not recurse.
 */
fun JsonElement.asBoolean(): Boolean? =
    if (isJsonPrimitive && asJsonPrimitive.isBoolean) asBoolean else null

fun JsonElement.asDouble(): Double? =
    if (isJsonPrimitive && asJsonPrimitive.isNumber) asDouble else null

fun JsonElement.asList(): List<JsonElement>? =
    if (isJsonArray) asJsonArray.asList() else null

fun JsonElement.asLong(): Long? =
    if (isJsonPrimitive && asJsonPrimitive.isNumber) asLong else null

fun JsonElement.asMap(): Map<String, JsonElement>? =
    if (isJsonObject) asJsonObject.asMap() else null

fun JsonElement.asNumber(): Number? =
    if (isJsonPrimitive && asJsonPrimitive.isNumber) asNumber else null

fun JsonElement.asString(): String? =
    if (isJsonPrimitive && asJsonPrimitive.isString) asString else null

/**
 * serializeNulls keeps null fields as JSON null, and a new Gson instance is built on every call.
 */
fun createJsonElement(value: Any?): JsonElement =
    GsonBuilder().serializeNulls().create().toJsonTree(value)

fun JsonElement.isNull(): Boolean = this.isJsonNull
