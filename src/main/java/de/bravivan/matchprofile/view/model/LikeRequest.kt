package de.bravivan.matchprofile.view.model

import de.bravivan.contract.compatibility.domain.model.CompatibilityInsight
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.elementvalues.ui.view.model.CydaLorItem
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel
import de.bravivan.mysong.contract.domain.model.Song

/**
 * A like the user started on the match profile: what was liked, the Like sent for it, and the
 * tracking data of the click. The reaction dialog opened after the like is built from it.
 */
internal sealed interface LikeRequest {
    val like: Like
    val trackingData: LikeTrackingData

    data class Profile(override val trackingData: LikeTrackingData) : LikeRequest {
        /**
         * Derived on each read, so the Like can never disagree with the request's data.
         */
        override val like: Like
            get() = Like.Profile
    }

    data class Lifestyle(
        val chip: SolriLorUiModel.SimilarityChip,
        override val trackingData: LikeTrackingData
    ) : LikeRequest {
        /**
         * The chip is sent by its identifier only.
         */
        override val like: Like
            get() = Like.Lifestyle(chip.identifier)
    }

    data class CydaLor(
        val highlight: CydaLorItem,
        override val trackingData: LikeTrackingData
    ) : LikeRequest {
        override val like: Like
            get() = Like.CydaLor(highlight.identifier)
    }

    data class MySong(
        val song: Song,
        override val trackingData: LikeTrackingData
    ) : LikeRequest {
        /**
         * The Like holds no song; the song is kept only in the request.
         */
        override val like: Like
            get() = Like.MySong
    }

    data class Insight(
        val insight: CompatibilityInsight,
        override val trackingData: LikeTrackingData
    ) : LikeRequest {
        override val like: Like
            get() = Like.Insight
    }

    /**
     * Text requests carry the subject and the text shown in the reaction dialog.
     */
    sealed interface Text : LikeRequest {
        val subject: String
        val text: String

        data class ProfileQuestion(
            override val subject: String,
            override val text: String,
            override val trackingData: LikeTrackingData,
            val position: Int
        ) : Text {
            override val like: Like
                get() = Like.ProfileQuestion(position)
        }

        data class AboutMeStatement(
            override val subject: String,
            override val text: String,
            override val trackingData: LikeTrackingData
        ) : Text {
            override val like: Like
                get() = Like.AboutMeStatement
        }
    }
}
