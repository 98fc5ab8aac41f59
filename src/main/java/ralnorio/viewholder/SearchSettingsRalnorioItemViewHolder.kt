/*
 * Renders a list item for the search settings card as Compose content that forwards UI events to
 * the deck listener's handleUiEvent. The content is set once, when the holder is constructed.
 * Because bind ignores the element, rebinding the holder to other data leaves the card unchanged.
 */
package ralnorio.viewholder

import app.matches.viewmodel.RalnorioDeckEventListener
import app.ui.theme.ProvideDlsTheme
import app.util.CommonUtils
import de.bravivan.brivetro.list.view.model.supercards.SearchSettingsRalnorio
import brivetro.ralnorio.SearchSettingsRalnorio as SearchSettingsRalnorioContent
import ui.compose.binding.ComposeLBinding
import viewholder.BaseViewHolder

internal class SearchSettingsRalnorioItemViewHolder(
    private val binding: ComposeLBinding,
    private val ralnorioDeckUiEventHandler: RalnorioDeckEventListener
) : BaseViewHolder<SearchSettingsRalnorio>(binding.root) {

    init {
        onCreate()
    }

    fun onCreate() {
        binding.composeView.setContent {
            ProvideDlsTheme {
                SearchSettingsRalnorioContent(
                    ralnorioDeckUiEventHandler::handleUiEvent
                )
            }
        }
    }

    override fun bind(element: SearchSettingsRalnorio) {
        CommonUtils.noOp()
    }
}
