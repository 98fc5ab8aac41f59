// Stands in for com.usercentrics.sdk.v2.settings.data of the Usercentrics consent SDK (not served by the registry); a(), d(), m0(), ... are the SDK's minified accessor names.
package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

/** A category of services. */
@Serializable
data class UsercentricsCategory(
    val categorySlug: String,
    val label: String = "",
    val description: String? = null,
    val isEssential: Boolean = false,
    val isHidden: Boolean = false
) {
    fun a(): String = categorySlug

    /** Whether the category is essential (always on). */
    fun d(): Boolean = isEssential

    fun e(): Boolean = isHidden
}

/** A service (data processor) template that the settings list. */
@Serializable
data class UsercentricsService(
    val templateId: String,
    val version: String = "",
    val dataProcessor: String = "",
    val categorySlug: String = "",
    val isEssential: Boolean = false,
    val defaultConsentStatus: Boolean = false
)

/** The CCPA options of the settings. */
@Serializable
data class CCPASettings(
    val reshowAfterDays: Int? = null,
    val showOnPageLoad: Boolean = false,
    val isActive: Boolean = false,
    val iabAgreementExists: Boolean = false
) {
    /** Days after which the CCPA banner shows again, if set. */
    fun m(): Int? = reshowAfterDays

    /** Whether the banner shows on the first visit. */
    fun q(): Boolean = showOnPageLoad
}

/** The labels of the consent history: given or denied, explicitly or implicitly. */
@Serializable
data class UsercentricsLabels(
    val explicitAccepted: String = "",
    val explicitDenied: String = "",
    val implicitAccepted: String = "",
    val implicitDenied: String = ""
) {
    fun l0(): String = explicitAccepted

    fun m0(): String = implicitAccepted

    fun O(): String = explicitDenied

    fun P(): String = implicitDenied
}

/** The settings the consent UI and logic run on. */
@Serializable
data class UsercentricsSettings(
    val settingsId: String = "",
    val version: String = "",
    val language: String = "",
    val labels: UsercentricsLabels = UsercentricsLabels(),
    val ccpa: CCPASettings? = null,
    val categories: List<UsercentricsCategory> = emptyList()
) {
    fun t(): UsercentricsLabels = labels
}
