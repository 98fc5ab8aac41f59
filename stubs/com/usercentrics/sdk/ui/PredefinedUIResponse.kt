// Stands in for com.usercentrics.sdk.ui.PredefinedUIResponse of the Usercentrics consent SDK (not served by the registry).
package com.usercentrics.sdk.ui

import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.UsercentricsUserInteraction

/** What the consent UI answers with: the user's interaction, the consents and the controller id. */
data class PredefinedUIResponse(
    val userInteraction: UsercentricsUserInteraction,
    val consents: List<UsercentricsServiceConsent>,
    val controllerId: String
)
