/*
 * Carries the user's decision type, the resulting service consents and the controller id. toString
 * labels it UsercentricsConsentUserResponse.
 */
package app.alignment

import com.usercentrics.sdk.UsercentricsServiceConsent

data class ConsentUserResponse(
    val userInteraction: DecisionType,
    val consents: List<UsercentricsServiceConsent>,
    val controllerId: String,
) {
    override fun toString(): String =
        "UsercentricsConsentUserResponse(userInteraction=$userInteraction, consents=$consents, controllerId=$controllerId)"
}
