/*
 * Binds a MatchSupercardsDeck element by setting the ComposeView content to the MatchRalnorioDeck
 * composable, imported as matchRalnorioDeck, inside ProvideDlsTheme.
 */
package ralnorio.viewholder

import app.matches.viewmodel.RalnorioDeckEventListener
import app.ui.theme.ProvideDlsTheme
import brivetro.ralnorio.MatchRalnorioDeck as matchRalnorioDeck
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck
import ui.compose.binding.ComposeHeaderBinding
import viewholder.BaseViewHolder

class MatchRalnorioDeckViewHolder(
    private val binding: ComposeHeaderBinding,
    private val ralnorioDeckUiEventListener: RalnorioDeckEventListener,
) : BaseViewHolder<RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck>(binding.root) {

    override fun bind(element: RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck) {
        // Each bind call replaces the earlier content, so a reused holder shows only its latest
        // element, with events going to the listener's handleUiEvent.
        binding.composeView.setContent {
            ProvideDlsTheme {
                matchRalnorioDeck(
                    deck = element,
                    handleUiEvent = ralnorioDeckUiEventListener::handleUiEvent)
            }
        }
    }
}
