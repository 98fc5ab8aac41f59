/*
 * Pairs a similarity chip with its own like-button state.
 */
package de.bravivan.matchprofile.ui.detailslist.model

import de.bravivan.contract.messaging.base.view.model.LikeButtonState
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel

data class PartnerProfileSolriLor(
    val chip: SolriLorUiModel.SimilarityChip,
    val likeState: LikeButtonState
)
