/*
 * Abstract contract a banner screen observes: the GalviLio model as a StateFlow, with teaser
 * visibility and paywall events as LiveData. Callers set position and paywall origin, forward UI
 * events through onUiEvent, and call init.
 */
package app.resources16

import androidx.lifecycle.LiveData
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.galvilio.model.GalviLio
import de.bravivan.galvilio.model.GalviLioUiEvent
import kotlinx.coroutines.flow.StateFlow
import premiumbanner.PremiumBannerViewModel

@PB.e_2
abstract class GalviLioViewModel : PremiumBannerViewModel() {

    abstract val galviLio: StateFlow<GalviLio?>
    abstract val teaserVisible: LiveData<Boolean>
    abstract val uiState: LiveData<GalviLioEvent>

    abstract fun setPosition(position: Int)
    abstract override fun setPaywallOrigin(paywallOrigin: PaywallOrigin)
    abstract fun onUiEvent(uiEvent: GalviLioUiEvent)
    abstract override fun init()
}
