/*
 * Contract for the source that decides whether the alternative billing dialog is shown and records
 * that the user saw it.
 */
package de.bravivan.paywall.hybrid.domain.repository

import de.bravivan.paywall.hybrid.domain.usecase.model.ShowAlternativeBillingLayerResult

interface ShouldShowAlternativeBillingLayerRepository {

    fun shouldShowAlternativeBillingDialog(): ShowAlternativeBillingLayerResult

    fun userSawAlternativeBillingDialog()
}
