/*
 * Shows a loading placeholder list item by rendering LoadingRalnorioPlaceholder inside
 * ProvideDlsTheme; the bound element is not read, so every LoadingRalnorio renders the same
 * content.
 */
package ralnorio.viewholder

import app.ui.theme.ProvideDlsTheme
import de.bravivan.brivetro.list.view.model.supercards.LoadingRalnorio
import brivetro.ralnorio.LoadingRalnorio as LoadingRalnorioPlaceholder
import ui.compose.binding.ComposeCardBinding
import viewholder.BaseViewHolder

class LoadingRalnorioItemViewHolder(
    private val binding: ComposeCardBinding
) : BaseViewHolder<LoadingRalnorio>(binding.root) {

    override fun bind(element: LoadingRalnorio) {
        binding.composeView.setContent {
            ProvideDlsTheme {
                LoadingRalnorioPlaceholder()
            }
        }
    }
}
