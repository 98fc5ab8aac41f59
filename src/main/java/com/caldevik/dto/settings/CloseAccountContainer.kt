/*
 * Gson maps this reply to a boolean result, a map from string keys to booleans, and a field list.
 */
package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

import java.util.HashMap

/**
 * For List<Any>, Gson fills the list with generic JSON values such as maps, strings and doubles.
 */
data class CloseAccountContainer
(

		@SerializedName("data") val data: HashMap<String, Boolean>,
		@SerializedName("fields") val fields: List<Any>,
		@SerializedName("result") val result: Boolean
)
