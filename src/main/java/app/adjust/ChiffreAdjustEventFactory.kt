/*
 * Builds an Adjust event for a given token that carries the user's chiffre as both a callback and
 * a partner parameter, or returns null when the chiffre is null or empty.
 */
package app.adjust

import com.adjust.sdk.AdjustEvent
import de.bravivan.contract.user.domain.GetUserChiffreUseCase

class ChiffreAdjustEventFactory(
    private val getUserChiffreUseCase: GetUserChiffreUseCase,
) {

    fun createChiffreEvent(eventToken: String): AdjustEvent? {
        val chiffre = getUserChiffreUseCase()
        if (!chiffre.isNullOrEmpty()) {
            return AdjustEvent(eventToken).apply {
                addCallbackParameter("chiffre", chiffre)
                addPartnerParameter("chiffre", chiffre)
            }
        }
        return null
    }
}
