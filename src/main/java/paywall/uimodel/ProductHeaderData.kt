package paywall.uimodel

/**
 * The header of a product: its title (a product name or a quantity) and the two parts of the
 * selection text shown beside it; either part may be empty.
 */
data class ProductHeaderData(
    val title: String,
    val selectionTitle: String,
    val selectionTitleSecond: String,
)
