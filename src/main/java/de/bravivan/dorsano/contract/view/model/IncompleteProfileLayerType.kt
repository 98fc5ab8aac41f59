/*
 * Closed, parcelable set of variants, so exhaustive when-expressions need no else branch.
 */
package de.bravivan.dorsano.contract.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class IncompleteProfileLayerType : Parcelable {
    @Parcelize
    data class Active(val partnerName: String) : IncompleteProfileLayerType()

    /**
     * Stateless variant; as a data object it gets a readable toString and equals.
     */
    @Parcelize
    data object Passive : IncompleteProfileLayerType()
}
