/*
 * Pairs one highlight item with the current state of its like button.
 */
package de.bravivan.matchprofile.ui.detailslist.model

import de.bravivan.contract.messaging.base.view.model.LikeButtonState
import de.bravivan.elementvalues.ui.view.model.CydaLorItem

data class LikableCydaLor(
    val highlight: CydaLorItem,
    val likeState: LikeButtonState
)
