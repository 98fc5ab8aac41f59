/*
 * Parcelable outcome of a billing operation: success, or an allowed or fatal error, each error
 * carrying a description.
 */
package de.bravivan.payment.contract.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BillingResult : Parcelable {

    @Parcelize
    data object Ok : BillingResult()

    @Parcelize
    data class AllowedError(val errorDescription: String) : BillingResult()

    @Parcelize
    data class FatalError(val errorDescription: String) : BillingResult()
}
