/*
 * Closed, parcelable set of start actions carried in ProfileFragmentParams.initialAction; every
 * case except one is a stateless data object.
 */
package de.bravivan.contract.matchprofile.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MatchProfileInitialAction(): Parcelable {

    @Parcelize
    data object None : MatchProfileInitialAction()

    /**
     * The only case with a payload, and itemId may be null.
     */
    @Parcelize
    data class ScrollToLifestyle(val itemId: Long?) : MatchProfileInitialAction()

    @Parcelize
    data object ScrollToCydaLor : MatchProfileInitialAction()

    @Parcelize
    data object OpenMessagingBottomSheet : MatchProfileInitialAction()

    @Parcelize
    data object DisplayScrollTutorial : MatchProfileInitialAction()
}
