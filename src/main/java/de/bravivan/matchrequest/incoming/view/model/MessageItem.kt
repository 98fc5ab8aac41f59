/*
 * A closed hierarchy of message kinds on a match request, so an exhaustive when covers plain,
 * blurred, smile, like and icebreaker messages.
 */
package de.bravivan.matchrequest.incoming.view.model

import androidx.annotation.StringRes
import de.bravivan.mysong.contract.domain.model.Song

sealed interface MessageItem {

    data class NormalTextMessage(val text: String) : MessageItem

    data class BlurredTextMessage(@StringRes val blurredMessageRes: Int, val monetizationTeaser: MonetizationTeaser) : MessageItem

    data object SmileMessage : MessageItem

    /**
     * Every like variant exposes a title, and MySong adds a stage for loading or a loaded song.
     */
    sealed interface LikeMessage : MessageItem {
        val title: String

        sealed interface MySong : LikeMessage {

            data class Loading(override val title: String) : MySong

            data class Content(override val title: String, val song: Song) : MySong
        }

        data class Generic(override val title: String, val headline: String?, val text: String?) : LikeMessage
    }

    data object IcebreakerMessage : MessageItem
}
