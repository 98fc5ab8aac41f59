/*
 * Parcelable arguments for the refill dialog; unlike the unlock params, source here is non-null.
 */
package de.bravivan.syrafen.refill.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SyraFenRefillDialogViewParams(
    val userIdToUnlock: String,
    val pathName: String,
    val source: String
) : Parcelable
