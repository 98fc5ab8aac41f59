/*
 * Assembles the ReactionUiState for a reaction. createUiState merges the caller's content, comment
 * and flags with a freetext blocker config derived from the communication right, plus a translated
 * title. createHiddenState returns a fixed state with Hidden content and empty texts.
 */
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
        isSending: Boolean,
        freetextRight: CommunicationRight,
        isPasteForbiddenEnabled: Boolean,
        displayName: String,
        randomizedHint: String,
    ): ReactionUiState {
        // Both the monetization teaser type and the blocker flag come from this single config, so
        // they stay consistent for a given right.
        val config = freetextBlockerConfigFactory.createConfig(freetextRight)
        // The display name is the format argument of the reaction title string.
        val title = translator.getTranslation(StringRes.reaction_title, displayName)

        // randomizedHint fills both placeholderText and commentHintText, so the two always show
        // the same hint.
        return ReactionUiState(
            reactionContent = reactionContent,
            comment = comment,
            teaserType = config.monetizationTeaserType,
            showFreeTextBlocker = config.showBlocker,
            isSending = isSending,
            pasteForbidden = isPasteForbiddenEnabled,
            placeholderText = randomizedHint,
            headlineText = title,
            commentHintText = randomizedHint,
        )
    }

    /**
     * The hidden state shows the blocker with no teaser. Nothing is sending, paste is allowed, and
     * every text field is empty.
     */
    fun createHiddenState() = ReactionUiState(
        reactionContent = ReactionContent.Hidden,
        comment = "",
        teaserType = MonetizationTeaserType.NO_TEASER,
        showFreeTextBlocker = true,
        isSending = false,
        pasteForbidden = false,
        placeholderText = "",
        headlineText = "",
        commentHintText = "",
    )
}
