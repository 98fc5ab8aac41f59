/*
 * Models the things a user can like on a match profile. Each variant builds the messaging-layer
 * Like it maps to freshly on every read of its like property. Lifestyle passes its chip's
 * identifier into the Like.
 */
package de.bravivan.matchprofile.domain.model

import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel

internal sealed interface LikeRequest {
    val like: Like

    data object Profile : LikeRequest {
        override val like: Like
            get() = Like.Profile
    }

    data class Lifestyle(val chip: SolriLorUiModel.SimilarityChip) : LikeRequest {
        override val like: Like
            get() = Like.Lifestyle(chip.identifier)
    }

    /**
     * Text likes carry the topic and answer strings. Only ProfileQuestion adds an id, which goes
     * into its Like.
     */
    sealed interface Text : LikeRequest {
        val topic: String
        val answer: String

        data class ProfileQuestion(override val topic: String, override val answer: String, val id: Int) :
            Text {
            override val like: Like
                get() = Like.ProfileQuestion(id)
        }

        data class AboutMeStatement(override val topic: String, override val answer: String) :
            Text {
            override val like: Like
                get() = Like.AboutMeStatement
        }
    }
}
