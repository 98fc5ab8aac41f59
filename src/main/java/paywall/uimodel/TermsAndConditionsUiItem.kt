/*
 * Models two shapes of terms-and-conditions state: a California case with an extra legal checkbox,
 * and a case whose single checkbox may be hidden; both carry error text and a flag.
 */
package paywall.uimodel

sealed class TermsAndConditionsUiItem {
    data class TermsAndConditionsCaliforniaCaseUiItem(
        val isTermsAndConditionsChecked: Boolean,
        val isAdditionalLegalConditionChecked: Boolean,
        val additionalTermsAndConditions: String,
        val errorText: String,
        val showError: Boolean,
    ) : TermsAndConditionsUiItem()

    data class TermsAndConditionsOptionalCheckboxUiItem(
        val termsAndConditionText: String,
        val errorText: String,
        val isTermsAndConditionsChecked: Boolean,
        val isCheckBoxVisible: Boolean,
        val showError: Boolean,
    ) : TermsAndConditionsUiItem()
}
