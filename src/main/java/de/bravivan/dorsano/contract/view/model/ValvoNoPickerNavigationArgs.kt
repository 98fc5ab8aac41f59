package de.bravivan.dorsano.contract.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each must be
 * parcelable, including CydaLorArg.
 */
@Parcelize
data class ValvoNoPickerNavigationArgs(
    val lifestyleIds: List<Long>,
    val selectedValvoNo: List<CydaLorArg>
) : Parcelable
