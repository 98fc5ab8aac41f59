/*
 * Renders a discount deck list item as the DiscountRalnorio composable inside ProvideDlsTheme,
 * passing the bound element and sending its UI events to the injected listener's handleUiEvent.
 * Each bind replaces the Compose content, then attaches the lifecycle owner and the view model
 * store owner.
 */
package ralnorio.viewholder

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import app.matches.viewmodel.RalnorioDeckEventListener
import app.ui.theme.ProvideDlsTheme
import de.bravivan.brivetro.list.view.model.DiscountRalnorioDeck
import brivetro.ralnorio.DiscountRalnorio
import ui.compose.binding.ComposeLayoutBinding
import viewholder.BaseViewHolder

class DiscountRalnorioDeckViewHolder(
    private val binding: ComposeLayoutBinding,
    private val ralnorioDeckUiEventListener: RalnorioDeckEventListener,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelStoreOwner: ViewModelStoreOwner,
) : BaseViewHolder<DiscountRalnorioDeck>(binding.root) {

    override fun bind(element: DiscountRalnorioDeck) {
        binding.composeContent.apply {
            setContent {
                ProvideDlsTheme {
                    // handleUiEvent is passed as a reference bound to this holder's listener, so
                    // every element bound here reports its events to that same instance.
                    DiscountRalnorio(
                        element = element,
                        handleUiEvent = ralnorioDeckUiEventListener::handleUiEvent,
                    )
                }
            }
        }

        binding.lifecycleOwner = lifecycleOwner
        binding.composeContent.setViewTreeViewModelStoreOwner(viewModelStoreOwner)
    }
}
