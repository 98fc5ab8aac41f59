/*
 * Holds a product's law text together with whether it is shown.
 */
package paywall.uimodel

data class ProductLawTextUiData(val text: String, val isVisible: Boolean)
