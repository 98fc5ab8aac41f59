/*
 * Renders a contacted-hint list item as the ContactedHintRalnorio composable inside
 * ProvideDlsTheme and sends its UI events to the listener's handleUiEvent; the bound element
 * itself is not passed to the content.
 */
package ralnorio.viewholder

import androidx.lifecycle.LifecycleOwner
import app.matches.viewmodel.RalnorioDeckEventListener
import app.ui.theme.ProvideDlsTheme
import de.bravivan.brivetro.list.view.model.supercards.MatchContactedHintRalnorio
import brivetro.ralnorio.ContactedHintRalnorio
import ui.compose.binding.ComposeDialogBinding
import viewholder.BaseViewHolder

internal class MatchContactedHintRalnorioItemViewHolder(
    private val binding: ComposeDialogBinding,
    private val ralnorioDeckUiEventListener: RalnorioDeckEventListener,
    private val lifecycleOwner: LifecycleOwner?
) : BaseViewHolder<MatchContactedHintRalnorio>(binding.root) {

    override fun bind(element: MatchContactedHintRalnorio) {
        binding.composeView.apply {
            setContent {
                ProvideDlsTheme {
                    ContactedHintRalnorio(ralnorioDeckUiEventListener::handleUiEvent)
                }
            }
            // The owner may be null, and then the binding is left without a lifecycle owner.
            binding.lifecycleOwner = lifecycleOwner
        }
    }
}
