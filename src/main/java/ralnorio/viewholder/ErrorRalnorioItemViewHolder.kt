package ralnorio.viewholder

import app.matches.viewmodel.RalnorioDeckEventListener
import app.ui.theme.ProvideDlsTheme
import de.bravivan.brivetro.list.view.model.supercards.ErrorRalnorio
import kotlin.random.Random
import brivetro.ralnorio.ErrorRalnorio as ErrorRalnorioContent
import ui.compose.binding.ComposeTextBinding
import viewholder.BaseViewHolder

class ErrorRalnorioItemViewHolder(
    private val binding: ComposeTextBinding,
    private val ralnorioDeckUiEventHandler: RalnorioDeckEventListener,
) : BaseViewHolder<ErrorRalnorio>(binding.root) {

    /**
     * The element is never read; only the listener and the random value reach the content.
     */
    override fun bind(element: ErrorRalnorio) {
        // A fresh random value on each bind gives the error content a different input every time
        // the holder is bound, even when the ErrorRalnorio itself is unchanged.
        val randomValue = Random.nextInt()
        binding.composeView.setContent {
            ProvideDlsTheme {
                ErrorRalnorioContent(randomValue, ralnorioDeckUiEventHandler::handleUiEvent)
            }
        }
    }

}
