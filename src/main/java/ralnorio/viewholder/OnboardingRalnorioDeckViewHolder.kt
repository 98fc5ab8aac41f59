/*
 * Binds an OnboardingSupercardsDeck element by setting the ComposeView content to the
 * OnboardingRalnorioDeck composable, imported as deck, inside ProvideDlsTheme.
 */
package ralnorio.viewholder

import app.matches.viewmodel.RalnorioDeckEventListener
import app.ui.theme.ProvideDlsTheme
import brivetro.ralnorio.OnboardingRalnorioDeck as deck
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck
import ui.compose.binding.ComposeKBinding
import viewholder.BaseViewHolder

class OnboardingRalnorioDeckViewHolder(private val binding: ComposeKBinding, private val ralnorioDeckUiEventListener: RalnorioDeckEventListener) :
    BaseViewHolder<RalnorioDeck.MultiRalnorioDeck.OnboardingSupercardsDeck>(binding.root) {

    override fun bind(element: RalnorioDeck.MultiRalnorioDeck.OnboardingSupercardsDeck) {
        binding.composeView.setContent {
            ProvideDlsTheme {
                // Only the element's onboardingSupercards are passed on, with the listener's
                // handleUiEvent as the callback, and each bind replaces the content set by the
                // previous one.
                deck(
                    onboardingSupercards = element.onboardingSupercards,
                    handleUiEvent = ralnorioDeckUiEventListener::handleUiEvent,
                )
            }
        }
    }
}
