package de.bravivan.matchprofile.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Lists what the profile screen does on opening; each case is a field-less Parcelize object.
 */
sealed class MatchProfileInitialAction : Parcelable {

    @Parcelize
    object None : MatchProfileInitialAction()

    @Parcelize
    object OpenMessagingBottomSheet : MatchProfileInitialAction()

    @Parcelize
    object ScrollToLifestyle : MatchProfileInitialAction()
}
