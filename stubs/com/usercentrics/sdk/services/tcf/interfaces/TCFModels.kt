// Stands in for com.usercentrics.sdk.services.tcf.interfaces (TCF data of the Usercentrics consent SDK, not served by the registry); b(), c(), ... are the SDK's minified accessor names.
package com.usercentrics.sdk.services.tcf.interfaces

/** A TCF purpose and the user's consent and legitimate-interest choice for it. */
data class TCFPurpose(
    val id: Int,
    val name: String,
    val consent: Boolean?,
    val legitimateInterestConsent: Boolean?
) {
    fun b(): Boolean? = consent

    fun c(): Int = id

    fun e(): Boolean? = legitimateInterestConsent
}

/** A TCF special feature and the user's consent to it. */
data class TCFSpecialFeature(
    val id: Int,
    val name: String,
    val consent: Boolean?
) {
    fun b(): Boolean? = consent

    fun c(): Int = id
}

/** A TCF stack: a named group of purposes and special features. */
data class TCFStack(
    val id: Int,
    val name: String,
    val purposeIds: List<Int>,
    val specialFeatureIds: List<Int>
) {
    fun c(): Int = id

    fun e(): List<Int> = purposeIds

    fun f(): List<Int> = specialFeatureIds
}

/** A TCF vendor and the user's consent and legitimate-interest choice for it. */
data class TCFVendor(
    val id: Int,
    val name: String,
    val consent: Boolean?,
    val legitimateInterestConsent: Boolean?
) {
    fun b(): Boolean? = consent

    fun k(): Boolean? = legitimateInterestConsent

    fun m(): String = name
}

/** The TCF data shown in the consent UI. */
data class TCFData(
    val purposes: List<TCFPurpose>,
    val specialFeatures: List<TCFSpecialFeature>,
    val stacks: List<TCFStack>,
    val vendors: List<TCFVendor>,
    val tcString: String = ""
) {
    fun c(): List<TCFPurpose> = purposes

    fun d(): List<TCFSpecialFeature> = specialFeatures

    fun f(): List<TCFStack> = stacks

    fun i(): List<TCFVendor> = vendors
}
