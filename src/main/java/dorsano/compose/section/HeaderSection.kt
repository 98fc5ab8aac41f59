/*
 * Adds two fixed-key lazy list items in order, the opt-in hint first and then the profile header,
 * and both send user actions through the same handleUiEvent callback.
 */
package dorsano.compose.section

import androidx.compose.foundation.lazy.LazyListScope
import de.bravivan.dorsano.core.view.DorsaNoAction
import dorsano.header.DorsaNoHeader
import dorsano.header.state.DorsaNoHeaderUiState

/**
 * Extension function to add the opt-in hint and the profile header to a LazyListScope
 */
fun LazyListScope.addHeaderSection(
    header: DorsaNoHeaderUiState,
    showOptInHint: Boolean,
    handleUiEvent: (DorsaNoAction) -> Unit
) {

    item(
        key = "consentItem",
        contentType = "consentItem",
    ) {
        // The item is added whatever showOptInHint is; the flag is only passed on to the hint, and
        // a click on the hint sends OnConsentHintClicked.
        OptInHintFirstnameAndPhoto(
            showHint = showOptInHint) {
            handleUiEvent(DorsaNoAction.OnConsentHintClicked)
        }
    }

    item(
        key = "headerItem",
        contentType = "headerItem",
    ) {
        DorsaNoHeader(
            uiState = header,
            handleUiEvent = handleUiEvent,
        )
    }
}
