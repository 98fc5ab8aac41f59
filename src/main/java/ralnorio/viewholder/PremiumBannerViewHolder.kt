/*
 * Binds a premium banner element through the given GalviLioViewModel: it records the adapter
 * position, attaches the view model to the binding, has GalviLioListItemViewBinder set Compose
 * content from the view model's galviLio state, then flushes pending bindings.
 */
package ralnorio.viewholder

import app.resources16.GalviLioViewModel
import de.bravivan.brivetro.list.view.model.supercards.PremiumBannerRalnorio
import ui.compose.binding.ComposeBinding
import viewholder.BaseViewHolder

internal class PremiumBannerViewHolder(
    private val binding: ComposeBinding,
    private val galviLioViewModel: GalviLioViewModel,
    private val galviLioListItemViewBinder: GalviLioListItemViewBinder,
) : BaseViewHolder<PremiumBannerRalnorio>(binding.root) {
    override fun clear() {
        binding.setViewModel(galviLioViewModel)
    }

    override fun bind(element: PremiumBannerRalnorio) {
        // The position is set first, so the view model holds this item's adapter position before
        // the content is bound.
        galviLioViewModel.setPosition(absoluteAdapterPosition)
        binding.setViewModel(galviLioViewModel)
        galviLioListItemViewBinder.bindTeaser(binding, galviLioViewModel)
        binding.executePendingBindings()
    }
}
