// Stands in for com.usercentrics.tcf.core.model.gvl (IAB Global Vendor List models of the Usercentrics consent SDK, not served by the registry).
package com.usercentrics.tcf.core.model.gvl

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** The Global Vendor List: its versions and the vendors by id. */
@Serializable
data class VendorList(
    val gvlSpecificationVersion: Int? = null,
    val vendorListVersion: Int? = null,
    val tcfPolicyVersion: Int? = null,
    val lastUpdated: String? = null,
    val vendors: Map<String, JsonObject> = emptyMap()
)

/** The translated declarations of the vendor list (purposes, features, ...) by id. */
@Serializable
data class Declarations(
    val purposes: Map<String, JsonObject> = emptyMap(),
    val specialPurposes: Map<String, JsonObject> = emptyMap(),
    val features: Map<String, JsonObject> = emptyMap(),
    val specialFeatures: Map<String, JsonObject> = emptyMap(),
    val stacks: Map<String, JsonObject> = emptyMap()
)
