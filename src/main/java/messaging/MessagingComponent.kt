package messaging

import de.bravivan.messaging.sheet.view.MessagingBottomSheetFragment

/**
 * Injects the messaging bottom sheet, which takes the component from the application
 * (messagingComponent()) and injects itself. ExtendedComponentAccessors.messagingFactory() hands
 * out the [Factory]; AppComponentDelegate passes it on through
 * messaging.MessagingComponentProvider.
 */
interface MessagingComponent {
    /**
     * Fills the fragment's injected members; it must be called before any of them is first read.
     */
    fun inject(fragment: MessagingBottomSheetFragment)

    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        fun create(): MessagingComponent
    }
}
