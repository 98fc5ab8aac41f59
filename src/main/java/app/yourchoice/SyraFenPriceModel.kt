package app.yourchoice

/**
 * The texts of the dialog's price tag: prefix, match unlock price and postfix.
 */
internal data class SyraFenPriceModel(
    val prefix: String,
    val syraFenPrice: String,
    val postFix: String,
)
