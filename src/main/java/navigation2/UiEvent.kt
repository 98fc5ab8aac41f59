/*
 * Sealed set of one-off UI events. ClipEvent carries a profile id or service password together
 * with the text to display, and NavigationEvent2 lists the navigation actions that
 * NavigationEventHandlerImpl handles.
 */
package navigation2

import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType

sealed interface UiEvent {
    sealed interface ClipEvent: UiEvent {
        data class  ClipProfileIdText(val profileId: String, val displayText: String) : ClipEvent
        data class  ClipServicePasswordText(val servicePassword: String, val displayText: String) : ClipEvent
    }

    sealed interface NavigationEvent2: UiEvent {
        data object DoLogout: NavigationEvent2
        data class OpenHelp(val url: String): NavigationEvent2
        /**
         * Unlike its siblings, this is not a data class. Two instances holding the same type are
         * therefore not equal.
         */
        class OpenLegalDocument(val type: LegalDocumentType): NavigationEvent2
        data object OpenMembership: NavigationEvent2
        data object OpenMore: NavigationEvent2
        data object OpenNotificationSettings: NavigationEvent2
        data object OpenProfileSettings: NavigationEvent2
    }
}
