/*
 * Parcelable closed set of actions to run when a match profile opens, so it can be put in a
 * Bundle.
 */
package de.bravivan.contract.matchprofile.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MatchProfileInitialAction : Parcelable {
    @Parcelize data class ScrollToLifestyle(val itemId: Long?) : MatchProfileInitialAction()

    @Parcelize data object ScrollToCydaLor : MatchProfileInitialAction()

    @Parcelize data object OpenMessagingBottomSheet : MatchProfileInitialAction()

    /**
     * Represents no initial action without needing a nullable value.
     */
    @Parcelize data object None : MatchProfileInitialAction()
}
