/*
 * Picks one of five celebration string resources with the injected Random and returns its
 * translation.
 */
package app.factory.cydevel

import app.resources.ids6.StringRes

import de.bravivan.contract.translation.domain.Translator

import kotlin.random.Random

class RandomCelebrationTextGeneratorImpl(
    private val translator: Translator,
    private val random: Random,
) : RandomCelebrationTextGenerator {

    private val textResIds = listOf(
        StringRes.celebrationText1,
        StringRes.celebrationText2,
        StringRes.celebrationText3,
        StringRes.celebrationText4,
        StringRes.celebrationText5,
    )

    /**
     * The list is never empty, so random cannot throw, and a seeded Random repeats the same
     * sequence of picks.
     */
    override fun generate(): String = textResIds.random(random)
        .let { translator.getTranslation(it) }
}
