/*
 * Category and subcategory strings shared by the paywall switch tracking events.
 */
package de.bravivan.paywall.inapppurchase.domain.model.tracking

const val CATEGORY_PAYWALL = "paywall"
const val SUBCATEGORY_SWITCH_PAYWALL = "switch_paywall"
