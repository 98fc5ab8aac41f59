package de.bravivan.paywall.inapppurchase.view.model

/**
 * Holds a product title split into two text lines, fistLine and secondLine.
 */
data class ProductTitle(val fistLine: String, val secondLine: String)
