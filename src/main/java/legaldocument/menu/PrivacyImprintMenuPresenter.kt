/*
 * Turns menu navigation events into actions: three of them open a legal document through
 * LegalDocumentNavigator, and back is forwarded to the OnBackPressedDispatcher. Callers pass the
 * Context and the dispatcher with each event.
 */
package legaldocument.menu

import android.content.Context

import androidx.activity.OnBackPressedDispatcher

import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType

import feature.legaldocument.LegalDocumentNavigator

class PrivacyImprintMenuPresenter(private val legalDocumentContract: LegalDocumentNavigator) {
    sealed interface MenuNavigationEvent : MenuEventMarker {
        data object OpenPrivacy : MenuNavigationEvent
        data object OpenImprint : MenuNavigationEvent
        data object OpenCommunityGuidelines : MenuNavigationEvent
        data object OnBackPressed : MenuNavigationEvent
    }

    /**
     * The parameter type is the wider MenuEventMarker, so the compiler cannot check that every
     * case is covered. Any implementation other than the four MenuNavigationEvent objects reaches
     * the else branch and throws IllegalArgumentException.
     */
    fun handleNavigationEvent(
        navigationEvent: MenuEventMarker,
        context: Context,
        onBackPressedDispatcher: OnBackPressedDispatcher
    ) {
        when (navigationEvent) {
            MenuNavigationEvent.OpenPrivacy ->
                legalDocumentContract.openLegalDocument(LegalDocumentType.PRIVACY, context)

            MenuNavigationEvent.OpenImprint ->
                legalDocumentContract.openLegalDocument(LegalDocumentType.IMPRINT, context)

            MenuNavigationEvent.OpenCommunityGuidelines ->
                legalDocumentContract.openLegalDocument(
                    LegalDocumentType.COMMUNITY_GUIDELINES,
                    context
                )

            // Only this branch uses the dispatcher, and it does not use context.
            MenuNavigationEvent.OnBackPressed ->
                onBackPressedDispatcher.onBackPressed()
            else -> throw IllegalArgumentException("Unknown navigation event for privacy and imprint menu!")
        }
    }
}
