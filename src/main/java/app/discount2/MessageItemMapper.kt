/*
 * Converts domain messages into MessageItem view models for the incoming match request list. map
 * dispatches on the concrete message subtype to a private helper, and any subtype not listed
 * yields null. Free text may become a blurred placeholder with a monetization teaser, and like
 * messages become generic or song cards. The translator supplies the fixed category titles that
 * some like cards show above the message's own title.
 */
package app.discount2

import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.communication.contract.messaging.domain.model.Message.FreeTextMessage
import de.bravivan.communication.contract.messaging.domain.model.Message.IcebreakerRequestMessage
import de.bravivan.communication.contract.messaging.domain.model.Message.LikeMessage
import de.bravivan.communication.contract.messaging.domain.model.Message.LikeMessage.CompatibilityInsightLikeMessage
import de.bravivan.communication.contract.messaging.domain.model.Message.LikeMessage.GenericLikeMessage
import de.bravivan.communication.contract.messaging.domain.model.Message.LikeMessage.CydaLorLikeMessage
import de.bravivan.communication.contract.messaging.domain.model.Message.LikeMessage.SongLikeMessage
import de.bravivan.communication.contract.messaging.domain.model.Message.SmileMessage
import de.bravivan.communication.contract.rights.domain.model.FreeTextMitigation
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchrequest.incoming.view.model.MessageItem
import de.bravivan.matchrequest.incoming.view.model.MessageItem.LikeMessage.MySong
import de.bravivan.matchrequest.incoming.view.model.MonetizationTeaser
import de.bravivan.matchrequest.incoming.view.model.TeaserType
import de.bravivan.mysong.contract.domain.model.SongState
import incomingresources.DrawableRes
import incomingresources.StringRes
import app.mapping.Mapper
import app.util.nullIfBlank

class MessageItemMapper(private val translator: Translator) :
    Mapper<Message, MessageItem?> {

    private fun mapCompatibilityInsight(message: LikeMessage.CompatibilityInsightLikeMessage) =
        MessageItem.LikeMessage.Generic(
            title = translator.getTranslation(StringRes.info_item_list_item_title_compatibility_insight),
            headline = message.title,
            text = message.text,
        )

    /**
     * When the flag is true, the text itself is never passed on; only its length picks one of four
     * blur images. For example, 20 characters gives format 01, 40 gives 02, 100 gives 03 and 200
     * gives 04, and each limit is inclusive.
     */
    private fun mapFreeText(message: FreeTextMessage) = if (message.obfuscated) {

        MessageItem.BlurredTextMessage(
            // blurred placeholder sized roughly like the hidden text
            blurredMessageRes = when {
                message.text.length <= 26 -> DrawableRes.blur_format_auto_01
                message.text.length <= 56 -> DrawableRes.blur_format_auto_02
                message.text.length <= 155 -> DrawableRes.blur_format_auto_03
                else -> DrawableRes.blur_format_auto_04
            },
            monetizationTeaser = mitigationTeaser(message.freeTextMitigation),
        )
    } else {
        MessageItem.NormalTextMessage(
            text = message.text,
        )
    }

    /**
     * Takes the LikeMessage supertype so that mapSongLike can reuse it as the fallback for song
     * likes whose metadata failed. It sets no headline, and blank text is passed through
     * nullIfBlank.
     */
    private fun mapGenericLike(message: LikeMessage) = MessageItem.LikeMessage.Generic(
        title = message.title,
        headline = null,
        text = message.text.nullIfBlank(),
    )

    private fun mapCydaLor(message: CydaLorLikeMessage): MessageItem.LikeMessage {
        val category = translator.getTranslation(StringRes.incoming_match_request_card_like_category_lifestyle_highlight)
        // When there is text, the stored title becomes the headline under the translated category.
        // When the text is blank, the title moves into the text slot, so the card shows it as body
        // text instead of an empty text.
        return if (message.text.isNotBlank()) {
            MessageItem.LikeMessage.Generic(
                title = category,
                headline = message.title,
                text = message.text,
            )
        } else {
            MessageItem.LikeMessage.Generic(
                title = category,
                headline = null,
                text = message.title,
            )
        }
    }

    /**
     * Only a loaded song yields a song card. While the metadata loads, a placeholder keeps the
     * title, and on error the message falls back to a plain generic like card.
     */
    private fun mapSongLike(message: LikeMessage.SongLikeMessage) =
        when (val songState = message.songState) {
            is SongState.MetadataAvailable -> MySong.Content(
                title = message.title,
                song = songState.song,
            )

            is SongState.MetadataLoading -> MySong.Loading(message.title)
            is SongState.MetadataError -> mapGenericLike(message)
        }

    private fun mitigationTeaser(
        mitigation: FreeTextMitigation,
    ): MonetizationTeaser = when (mitigation) {
        // Both unlock teasers use TeaserType.UNLOCK and differ only in the argument: purchase
        // passes true, and redeem relies on the default. Any mitigation not listed hides the
        // teaser.
        FreeTextMitigation.PURCHASE_MATCH_UNLOCK -> MonetizationTeaser.Visible(
            TeaserType.UNLOCK(true),
        )

        FreeTextMitigation.REDEEM_MATCH_UNLOCK -> MonetizationTeaser.Visible(
            TeaserType.UNLOCK(),
        )

        FreeTextMitigation.PURCHASE_SUBSCRIPTION ->
            MonetizationTeaser.Visible(
                TeaserType.PREMIUM,
            )

        else -> MonetizationTeaser.NotVisible
    }

    override fun map(from: Message): MessageItem? {
        return when (from) {
            is FreeTextMessage -> mapFreeText(from)
            is SmileMessage -> MessageItem.SmileMessage
            is IcebreakerRequestMessage -> MessageItem.IcebreakerMessage
            is GenericLikeMessage -> mapGenericLike(from)
            is CydaLorLikeMessage -> mapCydaLor(from)
            is CompatibilityInsightLikeMessage -> mapCompatibilityInsight(from)
            is SongLikeMessage -> mapSongLike(from)
            else -> null
        }
    }
}
