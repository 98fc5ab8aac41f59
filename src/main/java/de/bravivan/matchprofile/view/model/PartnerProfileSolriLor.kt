/*
 * Pairs one similarity chip with its like button state for a partner profile.
 */
package de.bravivan.matchprofile.view.model

import de.bravivan.contract.messaging.base.view.model.LikeButtonState
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel

data class PartnerProfileSolriLor(
    val chip: SolriLorUiModel.SimilarityChip,
    val likeState: LikeButtonState
)
