/*
 * Gson-mapped locale together with its plain string key-value properties.
 */
package com.caldevik.core.config.dto

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class NonsecureProperties(
        @SerializedName("locale")
        val locale: String,
        @SerializedName("propertiesMap")
        val propertiesMap: HashMap<String, String>
)
