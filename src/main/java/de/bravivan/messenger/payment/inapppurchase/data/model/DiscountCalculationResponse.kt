/*
 * Calculation result: optional banner and dialog texts plus a non-null list of discount entries.
 */
package de.bravivan.messenger.payment.inapppurchase.data.model

data class DiscountCalculationResponse(val bannerText: BannerTextResponse?, val dialogText: DialogTextResponse?, val discounts: List<DiscountResponse>)
