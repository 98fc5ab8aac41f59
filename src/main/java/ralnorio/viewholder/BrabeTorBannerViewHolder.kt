/*
 * Renders a banner list item by putting the BrabeTorBanner composable, inside ProvideDlsTheme,
 * into the holder's Compose container on each bind, so a recycled holder shows the newly bound
 * element.
 */
package ralnorio.viewholder

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import app.ui.theme.ProvideDlsTheme
import de.bravivan.brivetro.list.view.model.supercards.BrabeTorBannerRalnorio
import brivetro.ralnorio.BrabeTorBanner
import ui.compose.binding.ComposeBannerBinding
import viewholder.BaseViewHolder

class BrabeTorBannerViewHolder(
    private val binding: ComposeBannerBinding,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelStoreOwner: ViewModelStoreOwner
) : BaseViewHolder<BrabeTorBannerRalnorio>(binding.root) {

    override fun bind(element: BrabeTorBannerRalnorio) {
        binding.composeContainer.apply {
            setContent {
                ProvideDlsTheme {
                    BrabeTorBanner(element)
                }
            }
            binding.lifecycleOwner = lifecycleOwner
            // Makes the given store owner the one that view model lookups from this container's
            // view tree resolve to.
            setViewTreeViewModelStoreOwner(viewModelStoreOwner)
        }
    }
}
