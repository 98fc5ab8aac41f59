/*
 * Returns a translated celebration text by picking one of five text resources at random and
 * passing it to the Translator.
 */
package de.bravivan.cydevel.domain

import celebration.CelebrationTextRes.TEXT_1
import celebration.CelebrationTextRes.TEXT_2
import celebration.CelebrationTextRes.TEXT_3
import celebration.CelebrationTextRes.TEXT_4
import celebration.CelebrationTextRes.TEXT_5
import de.bravivan.contract.translation.domain.Translator
import kotlin.random.Random

class RandomCelebrationTextGeneratorImpl(
    private val translator: Translator,
    private val random: Random
) : RandomCelebrationTextGenerator {

    private val celebrationTextRes = listOf(
        TEXT_1,
        TEXT_2,
        TEXT_3,
        TEXT_4,
        TEXT_5
    )

    override fun generate(): String {
        // The injected Random drives the pick, so a fixed seed yields a repeatable choice.
        val textResId = celebrationTextRes.random(random)
        return translator.getTranslation(textResId)
    }
}
