package de.bravivan.paywall.preview.entry

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * Contract of the paywall preview screen's view model, held by the fragment and its data-binding
 * layout. Navigation events are one-shot: the fragment observes them with the view's lifecycle.
 */
abstract class PaywallPreviewViewModel : ViewModel() {

    abstract val navigationEvents: LiveData<NavigationEvent>

    /**
     * Where the preview leads: the first or the second paywall destination of the preview graph.
     */
    sealed class NavigationEvent {
        data object OpenFirst : NavigationEvent()
        data object OpenSecond : NavigationEvent()
    }
}
