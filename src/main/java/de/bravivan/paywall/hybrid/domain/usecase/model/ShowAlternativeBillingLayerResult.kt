/*
 * Two-way answer to whether the alternative billing layer is shown or skipped.
 */
package de.bravivan.paywall.hybrid.domain.usecase.model

enum class ShowAlternativeBillingLayerResult {
    SHOW, SKIP
}
