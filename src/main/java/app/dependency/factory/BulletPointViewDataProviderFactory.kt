/*
 * Picks where a card's bullet points come from: an empty list from the product means translated
 * defaults keyed by slot, otherwise the given strings are shown as they are.
 */
package app.dependency.factory

import de.bravivan.contract.translation.domain.Translator
import paywall.view.BulletpointProvider
import paywall.view.StaticBulletpointProvider
import paywall.view.TranslatedBulletpointProvider

class BulletPointViewDataProviderFactory(
    private val translator: Translator,
) {
    fun createBulletPointProvider(bulletPoints: List<String>): BulletpointProvider {
        return when {
            bulletPoints.isEmpty() -> TranslatedBulletpointProvider(translator)
            else -> StaticBulletpointProvider(bulletPoints)
        }
    }
}
