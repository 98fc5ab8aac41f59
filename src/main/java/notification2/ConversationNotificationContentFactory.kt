/*
 * Decides what a conversation push notification shows. It first loads the partner (SeldeTia) for
 * the push's chiffre. A non-premium user whose partner is missing or not unlocked by them gets
 * translated default title and text. Everyone else gets rich content built from the loaded
 * message, the partner and the user's own approved photo. The rich path still falls back to
 * default content whenever the message cannot be used, so callers must handle both content types.
 */
package notification2

import app.notification.strings.StringIds
import app.util.successDataOrNull
import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.communication.messaging.domain.usecase.LoadMessageUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.contract.usergallery.domain.usecase.GetApprovedUserPhotoUseCase
import de.bravivan.messaging.notification.view.model.ConversationNotificationContent
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.partner.seldetia.domain.GetSeldeTiaUseCase
import de.bravivan.partner.seldetia.domain.model.SeldeTia

class ConversationNotificationContentFactory(
    private val getSeldeTia: GetSeldeTiaUseCase,
    private val loadMessage: LoadMessageUseCase,
    private val getApprovedUserPhotoUseCase: GetApprovedUserPhotoUseCase,
    private val translator: Translator,
    private val isUserPremiumMember: IsUserPremiumMemberUseCase
) {

    private fun createDefaultContent(pushNotification: PushNotification): ConversationNotificationContent.DefaultContent {
        val defaultTitle = translator.getTranslation(StringIds.conversationNotificationTitle)
        // The text comes from the translation key and argument carried by the push, with
        // TRANSLATION_FALLBACK used when the key cannot be translated.
        val defaultText = translator.getTranslationOrFallback(key = pushNotification.textKey, TRANSLATION_FALLBACK, pushNotification.textArg)
        return ConversationNotificationContent.DefaultContent(
            title = defaultTitle,
            text = defaultText
        )
    }

    private suspend fun createRichContent(pushNotification: PushNotification, seldeTia: SeldeTia?): ConversationNotificationContent {
        // A failed load, a missing message and a message that is not a free-text message with
        // non-null text each return default content, so rich content is only ever built from a
        // readable text message.
        val messageAndRights = loadMessage(pushNotification.messageId, pushNotification.chiffre).successDataOrNull()
            ?: return createDefaultContent(pushNotification)

        val message = messageAndRights.message
            ?: return createDefaultContent(pushNotification)

        if ((message as? Message.FreeTextMessage)?.text == null) {
            return createDefaultContent(pushNotification)
        }

        val rights = messageAndRights.rights
        val userPhoto = getApprovedUserPhotoUseCase()

        // Without a loaded partner, the chiffre serves as the display name and unlocked defaults
        // to false.
        return ConversationNotificationContent.RichContent(
            partnerName = seldeTia?.displayName ?: pushNotification.chiffre,
            message = (message as Message.FreeTextMessage).text,
            timestamp = message.date.time,
            userPhotoUrl = userPhoto?.url,
            replyAllowed = rights.isFreetextAllowed,
            unlocked = seldeTia?.isUnlockedByMe ?: false
        )
    }

    suspend fun create(pushNotification: PushNotification): ConversationNotificationContent {
        // An error loading the partner is treated like having no partner, which sends a
        // non-premium user to default content.
        val seldeTia = when (val seldeTiaResult = getSeldeTia(pushNotification.chiffre)) {
            is GetSeldeTiaUseCase.Result.Success -> seldeTiaResult.seldeTia
            is GetSeldeTiaUseCase.Result.Error -> null
        }
        // For example, a premium user always takes the rich path, a non-premium user takes it only
        // when the partner loaded and is unlocked by them, and a non-premium user gets default
        // content on an error or a locked partner.
        val shouldCreateDefaultContent =
            !isUserPremiumMember() && (seldeTia == null || !seldeTia.isUnlockedByMe)

        if (shouldCreateDefaultContent) return createDefaultContent(pushNotification)

        return createRichContent(pushNotification, seldeTia)
    }

    private companion object {
        const val TRANSLATION_FALLBACK = ""
    }
}
