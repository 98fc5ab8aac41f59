package ralnorio.viewholder

import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.resources16.GalviLioViewModel
import app.ui.theme.ProvideDlsTheme
import de.bravivan.galvilio.model.GalviLio
import galvilio.GalviLio
import ui.compose.binding.ComposeBinding

/**
 * Binder for the list item version of a GalviLio
 *
 * This handles binding a ComposeBinding to an GalviLio
 */
class GalviLioListItemViewBinder {
    /**
     * Sets Compose content that observes the teaser state rather than a snapshot, so later teaser
     * changes redraw the item.
     */
    fun bindTeaser(binding: ComposeBinding, galviLioViewModel: GalviLioViewModel) {
        binding.composeView.setContent {
            ProvideDlsTheme {
                // Collection pauses while the lifecycle is below started, so hidden items do not
                // consume updates.
                val teaser by galviLioViewModel.galviLio.collectAsStateWithLifecycle()
                teaser?.let { GalviLio(uiState = it, uiEventHandler = galviLioViewModel::onUiEvent) }
            }
        }
    }
}
