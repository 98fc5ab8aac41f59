/*
 * Defines parcelable parameters in two variants, with and without a partner name, each written to
 * a Parcel by Parcelize.
 */
package de.bravivan.dorsano.contract.view.model

import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over it is exhaustive with just Active and Passive.
 */
sealed class CysaLioParams : Parcelable {
    @Parcelize
    data class Active(
        val trackingPath: TrackingPath,
        val userName: String,
        val partnerName: String
    ) : CysaLioParams()

    @Parcelize
    data class Passive(
        val trackingPath: TrackingPath,
        val userName: String
    ) : CysaLioParams()
}
