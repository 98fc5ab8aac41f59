/*
 * Maps a predefined UI response, converting only the interaction and passing consents and
 * controller id through.
 */
package app.alignment

import com.usercentrics.sdk.ui.PredefinedUIResponse

fun PredefinedUIResponse.toConsentUserResponse(): ConsentUserResponse {
    return ConsentUserResponse(
        userInteraction = userInteraction.toDecisionType(),
        consents = consents,
        controllerId = controllerId,
    )
}
