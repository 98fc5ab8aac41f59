package app.legaldocument

import app.legaldocument.view.LegalDocumentFragment
import de.bravivan.legaldocument.view.LegalDocumentActivity

/**
 * Injects the legal document screens. The application implements it (MessengerApp delegates it),
 * and the activity builds its component through [presenterFactory]; the fragment builds one through
 * the [Factory] that legaldocument.LegalDocumentComponentProvider hands out.
 * ExtendedComponentAccessors.legalDocumentFactory() hands out the [Factory].
 */
interface LegalDocumentComponent {
    /**
     * The factory the legal document activity builds its component from.
     */
    val presenterFactory: Factory

    /**
     * Fills the injected members of the activity; call it before they are first read, as they stay
     * unset until then.
     */
    fun inject(activity: LegalDocumentActivity)
    fun inject(fragment: LegalDocumentFragment)

    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        fun create(): LegalDocumentComponent
    }
}
