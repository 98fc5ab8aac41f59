// Stands in for com.usercentrics.sdk.models.settings.UsercentricsConsentType of the Usercentrics consent SDK (not served by the registry).
package com.usercentrics.sdk.models.settings

/** Whether a consent was given by an explicit choice or implicitly (e.g. by a default). */
enum class UsercentricsConsentType {
    EXPLICIT,
    IMPLICIT
}
