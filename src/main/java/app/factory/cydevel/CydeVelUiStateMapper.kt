/*
 * Builds a CydeVelUiState from CydeVelParams. The picture URLs and unlock flag are copied as they
 * are, and a translated title and a celebration text are added.
 */
package app.factory.cydevel

import app.resources.ids6.StringRes

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messaging.cydevel.view.model.CydeVelParams
import de.bravivan.messaging.cydevel.view.model.CydeVelUiState

class CydeVelUiStateMapper(
    private val translator: Translator,
    private val randomCelebrationTextGenerator: RandomCelebrationTextGenerator,
) {

    internal fun map(params: CydeVelParams) =
        CydeVelUiState(
            partnerPictureUrl = params.partnerPictureUrl,
            partnerUnlocked = params.partnerUnlocked,
            userPictureUrl = params.userPictureUrl,
            title = getCelebrationTitle(params.partnerName),
            celebrationText = getRandomCelebrationText()
        )

    /**
     * The text comes from the injected generator, so two calls with the same params may give
     * different celebrationText.
     */
    private fun getRandomCelebrationText(): String = randomCelebrationTextGenerator.generate()

    /**
     * The cydeVelTitle string receives partnerName as its translation argument.
     */
    private fun getCelebrationTitle(partnerName: String) =
        translator.getTranslation(StringRes.cydeVelTitle, partnerName)
}
