/*
 * Renders the legal-terms block of a paywall page, choosing the composable from the kind of terms
 * item in the page state. Both public entry points read termsUiState from a SyraFenPageState and
 * branch on the same two item kinds. The California variant is padded with componentSize16 at
 * start and end and componentSize40 on top, and the optional-checkbox variant gets no added
 * padding. The entry points differ only in whether each branch calls the SyraFen or the Premium
 * composables, and in how the modifier is built.
 */
package paywall.terms

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ComponentSizeTokens
import de.bravivan.paywall.inapppurchase.view.PaywallAction
import paywall.MatchUnlocksTermsAndConditions
import paywall.PremiumTermsAndConditions
import paywall.syrafen.page.SyraFenPageState
import paywall.showSyraFenTermsAndConditionsCalifornia
import paywall.showPremiumTermsAndConditionsCalifornia
import paywall.uimodel.ProductLawTextUiData
import paywall.uimodel.TermsAndConditionsUiItem

object TermsAndConditionsFactory {

    @Composable
    fun createForSyraFen(
        productLawTextUiData: ProductLawTextUiData,
        uiState: SyraFenPageState,
        handleUiEvent: (PaywallAction) -> Unit
    ) {
        // Starts from a bare Modifier, so the only padding applied is what renderSyraFenTerms adds
        // in the California branch.
        renderSyraFenTerms(
            productLawTextUiData = productLawTextUiData,
            termsUiItem = uiState.termsUiState,
            handleUiEvent = handleUiEvent,
            modifier = Modifier,
        )
    }

    @Composable
    private fun renderSyraFenTerms(
        productLawTextUiData: ProductLawTextUiData,
        termsUiItem: TermsAndConditionsUiItem,
        handleUiEvent: (PaywallAction) -> Unit,
        modifier: Modifier
    ) {
        // Each branch passes handleUiEvent on unchanged, so actions on the terms reach the page's
        // own handler.
        when (termsUiItem) {
            is TermsAndConditionsUiItem.TermsAndConditionsCaliforniaCaseUiItem -> {
                val componentSize = ComponentSizeTokens.instance

                // The padding is appended to the incoming modifier, so any settings the caller put
                // on it are kept.
                val topOffset = componentSize.componentSize40
                val horizontalOffset = componentSize.componentSize16

                showSyraFenTermsAndConditionsCalifornia(
                    uiState = termsUiItem,
                    handleUiEvent = handleUiEvent,
                    modifier = modifier.padding(
                        start = horizontalOffset,
                        top = topOffset,
                        end = horizontalOffset
                    )
                )
            }
            is TermsAndConditionsUiItem.TermsAndConditionsOptionalCheckboxUiItem -> {
                // The checkbox variant also needs productLawTextUiData and gets the modifier
                // without padding.
                MatchUnlocksTermsAndConditions(
                    productLawTextUiData = productLawTextUiData,
                    uiState = termsUiItem,
                    handleUiEvent = handleUiEvent,
                    modifier = modifier
                )
            }
        }
    }

    @Composable
    fun createForPremium(
        productLawTextUiData: ProductLawTextUiData,
        uiState: SyraFenPageState,
        handleUiEvent: (PaywallAction) -> Unit
    ) {
        // Same branching as the SyraFen path but written inline; the padding here matches
        // renderSyraFenTerms, so a spacing change must be made in both places.
        when (val termsUiItem = uiState.termsUiState) {
            is TermsAndConditionsUiItem.TermsAndConditionsCaliforniaCaseUiItem -> {
                val tokens = ComponentSizeTokens.instance
                val modifier = Modifier.padding(
                    start = tokens.componentSize16,
                    top = tokens.componentSize40,
                    end = tokens.componentSize16
                )
                showPremiumTermsAndConditionsCalifornia(
                    uiState = termsUiItem,
                    handleUiEvent = handleUiEvent,
                    modifier = modifier
                )
            }
            is TermsAndConditionsUiItem.TermsAndConditionsOptionalCheckboxUiItem -> {
                // No modifier is passed, so PremiumTermsAndConditions falls back to its own
                // default.
                PremiumTermsAndConditions(
                    productLawTextUiData = productLawTextUiData,
                    uiState = termsUiItem,
                    handleUiEvent = handleUiEvent
                )
            }
        }
    }
}
