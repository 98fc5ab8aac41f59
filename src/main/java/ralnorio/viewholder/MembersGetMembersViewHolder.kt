/*
 * Renders the members-get-members card as Compose content inside ProvideDlsTheme and sends its UI
 * events to the listener's handleUiEvent.
 */
package ralnorio.viewholder

import app.matches.viewmodel.RalnorioDeckEventListener
import app.ui.theme.ProvideDlsTheme
import brivetro.ralnorio.MembersGetMembersRalnorio as renderMembersRalnorio
import de.bravivan.brivetro.list.view.model.supercards.MembersGetMembersRalnorio
import ui.compose.binding.ComposeEmptyBinding
import viewholder.BaseViewHolder

internal class MembersGetMembersViewHolder(private val binding: ComposeEmptyBinding, private val ralnorioDeckUiEventListener: RalnorioDeckEventListener) :
    BaseViewHolder<MembersGetMembersRalnorio>(binding.root) {

    override fun bind(element: MembersGetMembersRalnorio) {
        binding.composeView.setContent {
            ProvideDlsTheme {
                // The bound element is never read, and the composable gets only the event handler,
                // so every element draws the same content.
                renderMembersRalnorio(ralnorioDeckUiEventListener::handleUiEvent)
            }
        }
    }
}
