package app.translation.content

import app.messaging.teaser.FreetextBlockerConfigFactory
import app.resources.ids6.StringRes
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messaging.reaction.view.model.ReactionContent
import de.bravivan.messaging.reaction.view.model.ReactionUiState

class ReactionUiStateFactory(
    private val freetextBlockerConfigFactory: FreetextBlockerConfigFactory,
    private val translator: Translator,
) {
    fun createUiState(
        reactionContent: ReactionContent,
        comment: String,
        isOwnReaction: Boolean,
        freetextRight: CommunicationRight,
        isEditMode: Boolean,
        name: String,
        commentHintText: String,
    ): ReactionUiState {
        // Whether the blocker and teaser show depends only on the freetext right, not on edit mode
        // or ownership.
        val config = freetextBlockerConfigFactory.createConfig(freetextRight)
        // The name is passed as a format argument of the title string.
        val title = translator.getTranslation(StringRes.reaction_title, name)

        return ReactionUiState(
            content = reactionContent,
            comment = comment,
            monetizationTeaserType = config.monetizationTeaserType,
            shouldShowBlockingView = config.showBlocker,
            isOwnReaction = isOwnReaction,
            isEditMode = isEditMode,
            title = title,
            firstName = name,
            commentPlaceholderText = commentHintText,
        )
    }

    /**
     * Used when the reaction must not be shown. The blocker is forced on and every text is empty,
     * so no partner name or comment reaches the view.
     */
    fun createHiddenState() = ReactionUiState(
        content = ReactionContent.Hidden,
        comment = "",
        monetizationTeaserType = MonetizationTeaserType.NO_TEASER,
        shouldShowBlockingView = true,
        isOwnReaction = false,
        isEditMode = false,
        title = "",
        firstName = "",
        commentPlaceholderText = "",
    )
}
